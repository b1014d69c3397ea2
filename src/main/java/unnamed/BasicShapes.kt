package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Compose's RectangleShape (the default shape of background). */
object BasicShapes {
    @JvmField val rectangle: Shape = RectangleShape
}
