/*
 * Adapts plain arguments into a Material3 Surface. Colours arrive as Long bit patterns, elevations
 * as raw dp floats and the content as an untyped composer lambda.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Material3 Surface under its minified name, the colours packed; default bit 8 leaves contentColor at contentColorFor(color). */
object mu2 {
    /**
     * A null modifier becomes the empty Modifier. The content is invoked with changed 0.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        modifier: Modifier?, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float, border: BorderStroke?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = composer.content {
        // The colour is unpacked once because the default content colour is derived from it.
        val surfaceColor = Color(color.toULong())
        // When bit 8 is set, contentColorFor picks the theme's matching on-colour, for example
        // onPrimary for primary. Otherwise the packed contentColor is used.
        Surface(
            modifier ?: Modifier, shape, surfaceColor, if (default and 8 != 0) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
            tonalElevation.dp, shadowElevation.dp, border,
        ) { (content as (Composer, Int) -> Unit)(currentComposer, 0) }
    }
}
