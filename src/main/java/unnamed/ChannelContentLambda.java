/*
 * Adapts a composable call to a two-argument function. The constructor captures a channel, its
 * index, the selected index, a label, layout metrics and a modifier. Each invoke casts its first
 * argument to a Composer and hands every captured value to
 * ChannelScreenComponents.channelInfoHeader, then returns Unit.
 */
package unnamed;

import com.quavato.plus.data.model.Channel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChannelContentLambda implements Function2 {
    public final Channel channel;
    public final int index;
    public final int selectedIndex;
    public final String label;
    public final LayoutMetrics dimensions;
    public final Modifier modifier;

    public ChannelContentLambda(Channel channel, int index, int selectedIndex, String label, LayoutMetrics dimensions, Modifier modifier, int flags) {
        this.channel = channel;
        this.index = index;
        this.selectedIndex = selectedIndex;
        this.label = label;
        this.dimensions = dimensions;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The flags passed on are recomputed on every call from PlayerOverlayKt.mixBits(1), and
        // the second invoke argument is never read.
        int updatedFlags = PlayerOverlayKt.mixBits(1);
        ChannelScreenComponents.channelInfoHeader(this.channel, this.index, this.selectedIndex, this.label, this.dimensions, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
