package unnamed

import androidx.compose.ui.geometry.Offset

/** Packed offsets (OffsetPacking) as the drag gesture computes them. */
object Position {
    fun minus(a: Long, b: Long): Long = (Dp(a) - Dp(b)).packed

    fun distance(packed: Long): Float = Dp(packed).getDistance()
}
