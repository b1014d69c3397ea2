/*
 * Two-argument callback bound to a navigation controller. Kind 0 renders the app screen with the
 * controller. Any other kind stores the picked channel and its list in ChannelStore and then
 * navigates to the "player" route. Kinds 1 and the default branch behave identically.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import com.quavato.plus.data.model.Channel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerChannelLambda implements Function2 {
    public final int kind;
    public final NavHostController player;

    /**
     * Always yields kind 0, the app-screen renderer.
     */
    public PlayerChannelLambda(NavHostController navHost, int i) {
        this.kind = 0;
        this.player = navHost;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        final int kind = this.kind;
        final NavHostController player = this.player;
        switch (kind) {
            case 0:
                ((Integer) obj2).intValue();
                AppScreensKt.AppScreen(player, (Composer) obj, PlayerOverlayKt.mixBits(1));
                return Unit.INSTANCE;
            case 1:
                Channel channel = (Channel) obj;
                List list = (List) obj2;
                // Each getClass call throws NullPointerException on a null channel or list before
                // any ChannelStore state changes.
                channel.getClass();
                list.getClass();
                // Order matters: caches are cleared, then the channel and list are stored, and
                // only then does the route change. This way the store is updated before navigation
                // starts.
                ChannelStore.clearCaches();
                ChannelStore.channel = channel;
                ChannelStore.setChannels(list);
                NavigationUtils.navigate(player, "player", null, 6);
                return Unit.INSTANCE;
            default:
                Channel channel2 = (Channel) obj;
                List list2 = (List) obj2;
                channel2.getClass();
                list2.getClass();
                ChannelStore.clearCaches();
                ChannelStore.channel = channel2;
                ChannelStore.setChannels(list2);
                NavigationUtils.navigate(player, "player", null, 6);
                return Unit.INSTANCE;
        }
    }

    /**
     * The byte only distinguishes this overload; kind comes from i.
     */
    public PlayerChannelLambda(NavHostController navHost, int i, byte b) {
        this.kind = i;
        this.player = navHost;
    }
}
