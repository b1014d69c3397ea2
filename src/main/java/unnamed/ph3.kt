package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** RectangleShapeKt under its minified name. */
object ph3 {
    @JvmField val a0: Shape = RectangleShape
}
