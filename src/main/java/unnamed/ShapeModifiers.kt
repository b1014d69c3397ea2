/*
 * Static wrappers that append Compose's clip or border to a modifier chain, for callers that pass
 * widths as plain floats and colours as packed Long values.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Modifier.clip and Modifier.border, widths in dp and colours as packed values. */
object ShapeModifiers {
    /**
     * What later modifiers and the content draw is clipped to shape.
     */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /**
     * The float width is read as dp, and ColorValue turns the packed Long into a Color before the
     * border is added.
     */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, ColorValue(color), shape)

    /**
     * The float is read as dp, while the overload below takes a Dp already.
     */
    @JvmStatic
    fun borderWithBrush(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = modifier.border(width.dp, brush, shape)

    /** The same with a BorderStroke's width. */
    @JvmStatic
    fun borderWithBrush(modifier: Modifier, width: Dp, brush: Brush, shape: Shape): Modifier = modifier.border(width, brush, shape)
}
