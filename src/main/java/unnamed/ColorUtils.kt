package unnamed

import androidx.compose.ui.graphics.Color

/** Packed colours: black, white and a colour at an alpha. */
object ColorUtils {
    @JvmField val black: Long = ColorValue(Color.Black)
    @JvmField val white: Long = ColorValue(Color.White)
    @JvmField val transparent: Long = ColorValue(Color.Transparent)
    /** The text colour of a heading on the dark surfaces (white). */
    @JvmField val defaultTextColor: Long = white

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = ColorValue(ColorValue(color).copy(alpha = alpha))
}
