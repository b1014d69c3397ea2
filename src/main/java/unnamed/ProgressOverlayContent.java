/*
 * A composable body that renders one of three media progress screens for a MediaProgress and two
 * actions. The variant fixed at construction picks the screen when the composer invokes it; any
 * variant other than 0 or 1 falls through to the continue-watching item. The fourth constructor
 * argument is not kept.
 */
package unnamed;

import com.quavato.plus.data.model.MediaProgress;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressOverlayContent implements Function2 {
    public final int variant;
    public final MediaProgress progress;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    /**
     * The last argument becomes variant; the progress and both actions are passed unchanged to
     * whichever screen is chosen.
     */
    public ProgressOverlayContent(MediaProgress mediaProgress, Function0 function0, Function0 function02, int i, int i2) {
        this.variant = i2;
        this.progress = mediaProgress;
        this.primaryAction = function0;
        this.secondaryAction = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer; a wrong type throws
        // ClassCastException, and a null second argument throws NullPointerException when unboxed.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                PluginUiHelpers.MediaProgressCard(this.progress, this.primaryAction, this.secondaryAction, composer, PlayerOverlayKt.mixBits(1));
                break;
            case 1:
                MediaScreens.ConfirmRemoveProgress(this.progress, this.primaryAction, this.secondaryAction, composer, PlayerOverlayKt.mixBits(385));
                break;
            default:
                MediaScreens.ContinueWatchingItem(this.progress, this.primaryAction, this.secondaryAction, composer, PlayerOverlayKt.mixBits(1));
                break;
        }
        // Returns Unit because the result is only for Function2's contract.
        return Unit.INSTANCE;
    }
}
