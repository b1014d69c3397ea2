/*
 * Draws the inside of a selectable option card: a row with a radio mark and the label. The label
 * turns white when the option is selected or its focus state holds true, and is muted otherwise.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A selectable option card's content (ComposeHelpers.selectableOption): a radio mark and the label, white when selected or focused. */
class x13(private val label: String, private val selected: Boolean, private val focused: State<*>) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * The composer arrives untyped through Function3 and is cast back before the content is drawn.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = (composer as Composer).content {
        // The row spans the full width with 12 dp of side padding and 8 dp above and below, so the
        // mark and text line up vertically in the card.
        Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // With a null onClick, Material3's RadioButton handles no input itself, so a click
            // must be handled by the surrounding card.
            RadioButton(selected, null)
            // Only an exact true counts as focused, because focused is untyped. For example,
            // selected false with focused true gives white, and null gives the muted colour.
            Text(label, color = if (selected || focused.value == true) Color.White else Palette.MUTED_TEXT, fontSize = 15.sp)
        }
    }
}
