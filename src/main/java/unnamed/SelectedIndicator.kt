/*
 * Draws the 18 dp check shown on the selected source chip. Its tint follows the chip's focus
 * state.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The selected source's mark: a check, dark on the focused (accent) chip, accent otherwise. */
class SelectedIndicator(val selected: Boolean, val focused: State<Boolean>) : Function2<Any?, Any?, Unit> {
    /**
     * The composer arrives untyped and is cast to Composer. The changed argument is ignored.
     */
    override fun invoke(composer: Any?, changed: Any?) = (composer as Composer).content {
        // `focused.value` is read inside the content block. A focus change therefore redraws the
        // check with the other tint.
        Icon(Icons.Filled.Check, "Seçili", Modifier.size(18.dp), tint = if (focused.value) Palette.background else Palette.Accent)
    }
}
