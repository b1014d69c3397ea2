/*
 * Backs StrokeKit.stroke, which passes its width and packed colour through unchanged.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.dp

/** BorderStroke(width dp, packed colour). */
object Strokes {
    fun stroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, ColorValue(color))
}
