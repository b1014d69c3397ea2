package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One class serves ten composable lambdas, chosen by kind. Kind 6 restarts ResetDataItem; kinds 0 to 5,
 * 7 and 8 are in ScreenContentLambda4Rest; any other kind renders a WeightedBox.
 */
public final class ScreenContentLambda4 implements Function2 {

    public final int kind;

    public final Function0 content;

    public ScreenContentLambda4(Function0 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            // Kinds 0-5, 7 and 8 draw other screens' buttons: ScreenContentLambda4Rest, left out.
            case 6: {
                Composer uiComposer = (Composer) composer;
                // The restart of ComposeUtils.ResetDataItem (the settings' ClearCacheSection).
                ComposeUtils.ResetDataItem(this.content, uiComposer, ComposeFlags.updateChangedFlags(55));
                return Unit.INSTANCE;
            }
            default: {
                Composer uiComposer = (Composer) composer;
                LayoutComposables.WeightedBox(this.content, uiComposer, ComposeFlags.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The marker argument is ignored. This constructor behaves exactly like the two-argument one.
     */
    public ScreenContentLambda4(Function0 content, int marker, int kind) {
        this.kind = kind;
        this.content = content;
    }
}
