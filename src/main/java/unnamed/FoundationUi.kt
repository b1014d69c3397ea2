/*
 * Wraps Compose's clip and border modifiers so that callers pass widths as plain floats, which are
 * read as dp.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Compose's clip and border modifiers, with widths in dp and colours packed. */
object FoundationUi {
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /**
     * For example, width 2f gives a 2.dp border, and the packed color goes through ColorValue
     * first.
     */
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, ColorValue(color), shape)

    /**
     * Gives the same result as border.
     */
    fun colorBorder(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = border(modifier, width, color, shape)

    fun brushBorder(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = modifier.border(width.dp, brush, shape)
}
