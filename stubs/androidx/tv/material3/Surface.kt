/*
 * Picks a shape from selection and focus and a surface or surfaceVariant colour, then hands both
 * to material3's selectable Surface with the same interaction source.
 */
package androidx.tv.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// Stand-in for androidx.tv.material3's selectable Surface (see Card.kt): handed on to androidx.compose.material3's
// selectable Surface; selection or focus picks the shape and the surface-variant colour.

class SelectableSurfaceShape(
    val shape: Shape, val focusedShape: Shape, val pressedShape: Shape, val selectedShape: Shape, val focusedSelectedShape: Shape,
)

object SelectableSurfaceDefaults {
    fun shape(
        shape: Shape = RoundedCornerShape(8.dp), focusedShape: Shape = shape, pressedShape: Shape = shape, selectedShape: Shape = shape,
        focusedSelectedShape: Shape = shape,
    ) = SelectableSurfaceShape(shape, focusedShape, pressedShape, selectedShape, focusedSelectedShape)
}

@Composable
fun Surface(
    selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
    shape: SelectableSurfaceShape = SelectableSurfaceDefaults.shape(), interactionSource: MutableInteractionSource? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    val source = interactionSource ?: remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    androidx.compose.material3.Surface(
        selected, onClick, modifier, enabled,
        when {
            selected && focused -> shape.focusedSelectedShape
            selected -> shape.selectedShape
            // pressedShape is never picked here, unlike tv-material, which uses it while the
            // surface is pressed.
            focused -> shape.focusedShape
            else -> shape.shape
        },
        if (selected || focused) MaterialTheme.colorScheme.surfaceVariant else MaterialTheme.colorScheme.surface,
        interactionSource = source,
    ) { Box(content = content) }
}
