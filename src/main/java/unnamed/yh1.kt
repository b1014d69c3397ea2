/*
 * Draws a category chip's label as one line of 14 sp text. The text takes the chip's packed colour
 * and is bold only while the chip is selected.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.quavato.plus.data.model.Category

/** CategoryChip's label: the category's name in the chip's colour, bold while selected. */
class yh1(val category: Category, val color: Long, val selected: Boolean, val focused: State<Boolean>) : Function2<Any?, Any?, Unit> {
    /**
     * The composer comes in untyped through Function2 and is cast before drawing.
     */
    override fun invoke(composer: Any?, changed: Any?) = (composer as Composer).content {
        // The packed Long is turned back into a Color through toULong. maxLines = 1 keeps long
        // category names to a single line.
        Text(category.name, color = Color(color.toULong()), fontSize = 14.sp, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal, maxLines = 1)
    }
}
