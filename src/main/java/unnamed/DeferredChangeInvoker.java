/*
 * Function2 that redraws a settings toggle row later, by calling ComposeUtils.SettingsToggleItem
 * with the title, callback, subtitle, checked state, packed value and modifier captured at
 * construction. The Composer comes from the first argument. The second argument must be an Integer
 * but its value is unused, and the captured changed flags go through mixBits with bit 1 set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredChangeInvoker implements Function2 {
    public final String title;
    public final Function1 onToggle;
    public final String subtitle;
    public final boolean checked;
    public final long packedValue;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        int mixBits = PlayerOverlayKt.mixBits(this.changed | 1);
        ComposeUtils.SettingsToggleItem(this.title, this.onToggle, this.subtitle, this.checked, this.packedValue, this.modifier, composer, mixBits, this.defaults);
        return Unit.INSTANCE;
    }

    public DeferredChangeInvoker(String title, Function1 onToggle, String subtitle, boolean checked, long packedValue, Modifier modifier, int changed, int defaults) {
        this.title = title;
        this.onToggle = onToggle;
        this.subtitle = subtitle;
        this.checked = checked;
        this.packedValue = packedValue;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
