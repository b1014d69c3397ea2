/*
 * Converts an integer IntSize to a float Size with the same dimensions.
 */
package unnamed

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

object RangeCodec {
    fun reencodeLongRange(size: IntSize) = size.toSize()
}
