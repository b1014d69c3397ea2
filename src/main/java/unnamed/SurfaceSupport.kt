package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Material3 Surface as a settings field draws its two faces; the content slots are composable lambdas. */
object SurfaceSupport {
    /** The clickable face (its value or label): Surface(onClick) in the shape, the content inside the padding. */
    @Suppress("UNUSED_PARAMETER")
    fun clickableSurface(
        onClick: Function0<*>, modifier: Modifier, color: Long, enabled: Boolean, selected: Boolean, autoFocus: Boolean, tv: Boolean, compact: Boolean,
        shape: Shape, focusedScale: Float, interactionSource: InteractionSource, padding: PaddingValues, content: Any,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.content {
        Surface({ onClick() }, modifier, enabled, shape, interactionSource = interactionSource as? MutableInteractionSource) {
            Box(Modifier.padding(padding)) { (content as (Composer, Int) -> Any?)(currentComposer, 0) }
        }
    }

    /** The editing face: a Surface in the shape with an accent border while pressed. */
    @Suppress("UNUSED_PARAMETER")
    fun editorSurface(modifier: Modifier, pressed: Boolean, accent: Long, shape: Shape, content: Any, composer: Composer, changed: Int, default: Int) =
        composer.content {
            Surface(modifier, shape, border = if (pressed) BorderStroke(1.dp, ColorValue(accent)) else null) {
                (content as (Composer, Int) -> Any?)(currentComposer, 0)
            }
        }
}
