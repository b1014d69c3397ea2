/*
 * Composable lambda that captures every argument for MediaScreens.MainTopBar and replays them when
 * invoked. This lets the top bar be recomposed with the same channel item, callbacks, modifier and
 * texts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableCallback implements Function2 {
    public final ChannelItem state;
    public final Function1 onValueChange;
    public final Function0 onDismiss;
    public final Modifier shape;
    public final String label;
    public final Function1 onSecondary;
    public final String hint;
    public final int flags;
    public final int modifierFlags;

    public ComposableCallback(ChannelItem channelItem, Function1 channelSelectCallback, Function0 channelDismissCallback, Modifier modifier, String contentText, Function1 optionSelectCallback, String optionsText, int flags, int modifierFlags) {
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
        int mixBits = ComposeKeyUtil.mixBits(this.flags | 1);
        MediaScreens.MainTopBar(this.state, this.onValueChange, this.onDismiss, this.shape, this.label, this.onSecondary, this.hint, composer, mixBits, this.modifierFlags);
        return Unit.INSTANCE;
    }
}
