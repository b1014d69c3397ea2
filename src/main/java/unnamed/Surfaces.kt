/*
 * Turns the lowered argument list into a Material3 Surface call. Packed colour longs become Color
 * values, a null modifier or shape falls back to Modifier or RectangleShape, and the elevations
 * become dp.
 */
package unnamed

import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Material3 Surface: shape, packed colour (content colour 0 = the one for it), elevations, content (a composable lambda). */
object Surfaces {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float, border: Any?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = composer.content {
        val background = ColorValue(color)
        // The content lambda is cast to (Composer, Int) -> Unit and runs inside the Surface with
        // the current composer and a changed value of 0.
        Surface(modifier ?: Modifier, shape ?: RectangleShape, background, if (contentColor == 0L) contentColorFor(background) else ColorValue(contentColor),
            tonalElevation.dp, shadowElevation.dp) { (content as (Composer, Int) -> Unit)(currentComposer, 0) }
    }
}
