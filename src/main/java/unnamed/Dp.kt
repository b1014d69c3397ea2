package unnamed

import androidx.compose.ui.geometry.Offset

/** The Offset held in a packed Long (OffsetPacking): the reorder code's offsets travel packed. */
fun Dp(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

val Offset.packed: Long get() = OffsetPacking.pack(x, y)
