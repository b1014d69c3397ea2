package unnamed

import androidx.compose.ui.graphics.Color

/** Colours as the lowered code passes them: a Color's packed value (Color.value) as a Long. */
object ColorValue {
    @JvmField val white: Long = Color.White.value.toLong()
    @JvmField val black: Long = Color.Black.value.toLong()
    @JvmField val transparent: Long = Color.Transparent.value.toLong()

    /** Color.copy(alpha). */
    fun copyWithAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

/** The Color of a packed value. */
fun ColorValue(packed: Long): Color = Color(packed.toULong())

/** The packed value of a Color. */
val Color.packed: Long get() = value.toLong()
