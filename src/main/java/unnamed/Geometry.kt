/*
 * Groups small Compose geometry helpers: a rect from an offset and a size, an Offset packed into a
 * Long, and the filled ExpandLess icon.
 */
package unnamed

import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

object Geometry {
    /**
     * The rect runs from offset to offset plus size.
     */
    fun createRect(offset: Offset, size: Size) = Rect(offset, size)

    /** An Offset's packed value (as GradientBrush takes it). */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun offsetOf(x: Float, y: Float): Long = Offset(x, y).packedValue

    fun expandLessIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.ExpandLess
}
