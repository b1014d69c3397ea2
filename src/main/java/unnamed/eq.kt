/*
 * Turns plain numbers into tv-material3 card settings. c sets only the focused scale. b unpacks
 * four Long colours into Color and uses its mask to choose whether the content colours are passed.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.tv.material3.CardColors
import androidx.tv.material3.CardDefaults
import androidx.tv.material3.CardScale

/** tv-material3 CardDefaults under its minified name: the focused scale, and the colours as packed values (0 = default). */
object eq {
    /**
     * The mask is not read, and every scale other than the focused one keeps the library's value.
     */
    @JvmStatic
    fun c(focusedScale: Float, mask: Int): CardScale = CardDefaults.scale(focusedScale = focusedScale)

    @JvmStatic
    fun b(containerColor: Long, contentColor: Long, focusedContainerColor: Long, focusedContentColor: Long, composer: Composer, changed: Int, mask: Int): CardColors =
        composer.content {
            // toULong keeps the bits as they are, so the packed colour comes back whole.
            val container = Color(containerColor.toULong())
            val focusedContainer = Color(focusedContainerColor.toULong())
            // When bits 2 and 8 are both set, the library's content colours stay. With only one of
            // them set (mask 2, say), both given content colours are passed.
            if (mask and 2 != 0 && mask and 8 != 0) {
                CardDefaults.colors(container, focusedContainerColor = focusedContainer)
            } else {
                CardDefaults.colors(container, Color(contentColor.toULong()), focusedContainer, Color(focusedContentColor.toULong()))
            }
        }
}
