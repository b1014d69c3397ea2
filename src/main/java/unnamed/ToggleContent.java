/*
 * Composable lambda that draws a check icon, coloured by ButtonDefaults.labelColor from the
 * enabled flag and the current checked state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    public final boolean enabled;
    public final MutableState checkedState;

    public ToggleContent(boolean enabled, MutableState checkedState) {
        this.enabled = enabled;
        this.checkedState = checkedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the changed flags equal 2 and the composer is skipping, the
        // group is skipped and nothing is drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipCurrentGroup();
        } else {
            ImageIcon icon = SyncScreens.getCheckIcon();
            ButtonDefaults defaults = ButtonDefaults.instance;
            // The colour is taken from checkedState's current value on each composition, so it
            // follows the toggle's state.
            boolean booleanValue = ((Boolean) this.checkedState.getValue()).booleanValue();
            long f = ButtonDefaults.labelColor(this.enabled, booleanValue);
            ButtonLabel.drawLabel(icon, null, androidx.compose.foundation.layout.c.m(ComposeNodeInit.instance, 15.0F), f, composer, 432, 0);
        }
        return Unit.INSTANCE;
    }
}
