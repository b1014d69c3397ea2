/*
 * Builds an Offset from two ints or two floats.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

object ContentBoxRenderer {
    @JvmStatic
    fun pack(x: Int, y: Int) = Offset(x.toFloat(), y.toFloat())

    fun pack(x: Float, y: Float) = Offset(x, y)
}
