package unnamed

import androidx.compose.ui.graphics.Color

/** Colours as the lowered code passes them: a Color's packed value (Color.value) as a Long. */
object ColorValue {
    @JvmField val white: Long = Color.White.value.toLong()
    @JvmField val black: Long = Color.Black.value.toLong()
    @JvmField val transparent: Long = Color.Transparent.value.toLong()
    @JvmField val WHITE: Long = white
    @JvmField val BLACK: Long = black

    /** Color.copy(alpha). */
    fun copyWithAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    fun withAlpha(alpha: Float, color: Long): Long = copyWithAlpha(alpha, color)

    /** A packed colour as a Color (boxed, e.g. in a gradient's colour list). */
    fun box(color: Long): Color = Color(color.toULong())
}

/** The Color of a packed value. */
fun ColorValue(packed: Long): Color = Color(packed.toULong())

/** The packed value of a Color. */
val Color.packed: Long get() = value.toLong()

/** The packed value of a Color, as the lowered code takes it. */
fun ColorValue(color: Color): Long = color.packed
