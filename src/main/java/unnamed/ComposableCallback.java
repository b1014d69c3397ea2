/*
 * Composable lambda that captures every argument for MediaScreens.MainTopBar (the navigation rail, s33.t) and replays them when
 * invoked. This lets the top bar be recomposed with the same channel item, callbacks, modifier and
 * texts.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableCallback implements Function2 {
    public final b63 state;
    public final Function1 onValueChange;
    public final Function0 onDismiss;
    public final Modifier shape;
    public final String label;
    public final Function1 onSecondary;
    public final String hint;
    public final int flags;
    public final int modifierFlags;

    public ComposableCallback(b63 channelItem, Function1 channelSelectCallback, Function0 channelDismissCallback, Modifier modifier, String contentText, Function1 optionSelectCallback, String optionsText, int flags, int modifierFlags) {
        this.state = channelItem;
        this.onValueChange = channelSelectCallback;
        this.onDismiss = channelDismissCallback;
        this.shape = modifier;
        this.label = contentText;
        this.onSecondary = optionSelectCallback;
        this.hint = optionsText;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The composer's incoming changed value is not forwarded. MainTopBar instead gets flags |
        // 1 passed through ComposeKeyUtil.mixBits, along with modifierFlags unchanged.
        int mixBits = PlayerOverlayKt.mixBits(this.flags | 1);
        s33.t(this.state, this.onValueChange, this.onDismiss, this.shape, this.label, this.onSecondary, this.hint, composer, mixBits, this.modifierFlags);
        return Unit.INSTANCE;
    }
}
