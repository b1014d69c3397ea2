package unnamed

import androidx.compose.ui.graphics.Color

/** Color's companion under its minified name: packed colour values as the lowered code passes them. */
object zs {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val c: Long = Color.White.value.toLong()
    @JvmField val f: Long = Color.Transparent.value.toLong()

    /** Color from its packed value. */
    operator fun invoke(value: Long): Color = Color(value.toULong())

    /** Color.copy(alpha) on a packed colour. */
    @JvmStatic
    fun c(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha).value.toLong()
}
