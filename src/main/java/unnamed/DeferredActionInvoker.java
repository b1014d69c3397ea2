/*
 * Function2 that repeats one of three composables with the shared shape (label, selected, onClick,
 * composer, flags), chosen by kind: 0 calls CategoryChip, 1 calls
 * PluginCatalogScreens.showErrorMessage, and any other value calls DelayButton. The captured
 * arguments pass through unchanged except the flags, which become mixBits of the captured changed
 * value with bit 1 set. The Integer given at invocation is only unboxed and never used.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.quavato.plus.data.model.Category;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeferredActionInvoker implements Function2 {
    public final int kind;
    public final Object label;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;

    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                Category text = (Category) this.label;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int mixBits = PlayerOverlayKt.mixBits(this.changed | 1);
                ComposeUiHelpersKt.CategoryChip(text, this.selected, this.onClick, composer, mixBits);
                return Unit.INSTANCE;
            case 1:
                String text2 = (String) this.label;
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int mixBits2 = PlayerOverlayKt.mixBits(this.changed | 1);
                PluginCatalogScreens.showErrorMessage(text2, this.selected, this.onClick, composer2, mixBits2);
                return Unit.INSTANCE;
            default:
                String text3 = (String) this.label;
                Composer composer3 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int mixBits3 = PlayerOverlayKt.mixBits(this.changed | 1);
                SubtitleSettingsKt.DelayButton(text3, this.selected, this.onClick, composer3, mixBits3);
                return Unit.INSTANCE;
        }
    }

    /**
     * kind comes from the caller, not from the constructor, so one class serves all three targets.
     */
    public DeferredActionInvoker(Object label, boolean selected, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }
}
