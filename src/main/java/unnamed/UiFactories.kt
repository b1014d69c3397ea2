/*
 * Builds a BorderStroke from a dp width and a packed colour, and returns the filled Material
 * warning icon.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** BorderStroke(width, colour) and the warning icon. */
object UiFactories {
    /**
     * The width is taken as dp, so 1f gives a one-dp stroke, and the colour Long is handed to
     * ColorValue.
     */
    @JvmStatic
    fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, ColorValue(color))

    @JvmStatic
    fun warningIcon(): ImageVector = Icons.Filled.Warning
}
