/*
 * A two-argument composable function that renders one of two UIs from the same pair of actions,
 * with the UI chosen by mode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DualActionLambda implements Function2 {

    public final int mode;
    public final Function0<Unit> firstAction;
    public final Function0<Unit> secondAction;

    public DualActionLambda(Function0<Unit> firstAction, Function0<Unit> secondAction, int unusedFlags, int mode) {
        this.mode = mode;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).getClass();

        // Mode 0 shows the dual-action view and any other mode renders the error dialog; both pass
        // mixBits(49) as the change flags.
        switch (mode) {
            case 0:
                AndroidViewUtils.showDualAction(firstAction, secondAction, composer, PlayerOverlayKt.mixBits(49));
                break;
            default:
                SettingsUi.ErrorDialog(firstAction, secondAction, composer, PlayerOverlayKt.mixBits(49));
                break;
        }

        return Unit.INSTANCE;
    }
}
