/*
 * Gives RectangleShape under two field names, both the same instance.
 */
package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Modifier.background's default shape. */
object ScopeProvider {
    @JvmField val defaultShape: Shape = RectangleShape
    @JvmField val rectangleShape: Shape = RectangleShape
}
