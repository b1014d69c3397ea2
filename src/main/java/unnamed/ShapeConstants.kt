/*
 * Exposes Compose's RectangleShape through a static field.
 */
package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Compose's RectangleShape. */
object ShapeConstants {
    @JvmField val rectangle: Shape = RectangleShape
}
