/*
 * Exposes CornerShapes' circle under two field names and its rounded builder as Java-visible
 * statics.
 */
package unnamed

import androidx.compose.ui.graphics.Shape

/** Circle and rounded-corner shapes (CornerShapes). */
object RoundedShapes {
    @JvmField val CIRCLE: Shape = CornerShapes.circle
    @JvmField val circle: Shape = CornerShapes.circle

    @JvmStatic
    fun rounded(radius: Float): Shape = CornerShapes.rounded(radius)
}
