/*
 * Serves as the row content a player pill hands to its container: when run, it places an icon and
 * then a text label side by side in the row, both coloured from the packed contentColor Long
 * through ColorValue.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A player pill's face: icon and label in the content colour the pill worked out; smaller on compact pills. */
class PillButtonContent(
    private val compact: Boolean, private val hasCustomColor: Boolean, private val color: Long, private val icon: androidx.compose.ui.graphics.vector.ImageVector,
    private val label: String, private val contentColor: Long, private val focused: State<*>,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composer.content {
        // Compact pills get a 16 dp icon and others 18 dp; the null content description gives the
        // icon no spoken label of its own.
        Icon(icon, null, Modifier.size(if (compact) 16.dp else 18.dp), ColorValue(contentColor))
        // maxLines = 1 keeps a long label on one line; compact pills use 12 sp text, others 14 sp.
        Text(label, color = ColorValue(contentColor), fontSize = if (compact) 12.sp else 14.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
    }
}
