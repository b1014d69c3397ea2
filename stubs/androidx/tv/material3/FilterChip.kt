/*
 * Picks shape, container colour, content colour and border from the four focus and selection
 * cases, and scales the whole chip by its focused or rest scale. The result goes to material3's
 * Surface, made clickable through combinedClickable with no indication. The content is padded
 * inside a Box under the chosen content colour.
 */
package androidx.tv.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

// Stand-in for androidx.tv.material3's FilterChip (see Card.kt): a selectable chip on material3's Surface.

class SelectableChipShape(val shape: Shape, val focusedShape: Shape, val selectedShape: Shape, val focusedSelectedShape: Shape)

class SelectableChipColors(
    val containerColor: Color, val contentColor: Color, val focusedContainerColor: Color, val focusedContentColor: Color,
    val selectedContainerColor: Color, val selectedContentColor: Color, val focusedSelectedContainerColor: Color,
    val focusedSelectedContentColor: Color,
)

class SelectableChipScale(val scale: Float, val focusedScale: Float)

class SelectableChipBorder(val border: Border, val focusedBorder: Border, val selectedBorder: Border, val focusedSelectedBorder: Border)

class SelectableChipGlow

object FilterChipDefaults {
    fun shape(
        shape: Shape = RoundedCornerShape(8.dp), focusedShape: Shape = shape, selectedShape: Shape = shape,
        focusedSelectedShape: Shape = shape,
    ) = SelectableChipShape(shape, focusedShape, selectedShape, focusedSelectedShape)

    @Composable
    fun colors(
        containerColor: Color = Color.Transparent, contentColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
        focusedContainerColor: Color = MaterialTheme.colorScheme.onSurface, focusedContentColor: Color = MaterialTheme.colorScheme.inverseOnSurface,
        selectedContainerColor: Color = MaterialTheme.colorScheme.secondaryContainer, selectedContentColor: Color = MaterialTheme.colorScheme.onSecondaryContainer,
        focusedSelectedContainerColor: Color = MaterialTheme.colorScheme.onPrimaryContainer,
        focusedSelectedContentColor: Color = MaterialTheme.colorScheme.onPrimary,
    ) = SelectableChipColors(
        containerColor, contentColor, focusedContainerColor, focusedContentColor, selectedContainerColor, selectedContentColor,
        focusedSelectedContainerColor, focusedSelectedContentColor,
    )

    fun scale(scale: Float = 1f, focusedScale: Float = 1.1f) = SelectableChipScale(scale, focusedScale)

    @Composable
    fun border(
        border: Border = Border(BorderStroke(1.dp, MaterialTheme.colorScheme.outline)), focusedBorder: Border = Border.None,
        selectedBorder: Border = Border.None, focusedSelectedBorder: Border = Border.None,
    ) = SelectableChipBorder(border, focusedBorder, selectedBorder, focusedSelectedBorder)

    fun glow() = SelectableChipGlow()
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FilterChip(
    selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, onLongClick: (() -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null, trailingIcon: (@Composable () -> Unit)? = null,
    shape: SelectableChipShape = FilterChipDefaults.shape(), colors: SelectableChipColors = FilterChipDefaults.colors(),
    scale: SelectableChipScale = FilterChipDefaults.scale(), border: SelectableChipBorder = FilterChipDefaults.border(),
    glow: SelectableChipGlow = FilterChipDefaults.glow(), interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    val source = interactionSource ?: remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    val chipScale = if (focused) scale.focusedScale else scale.scale
    val chipBorder = when {
        focused && selected -> border.focusedSelectedBorder
        focused -> border.focusedBorder
        selected -> border.selectedBorder
        else -> border.border
    }
    Surface(
        modifier.graphicsLayer { scaleX = chipScale; scaleY = chipScale }
            .combinedClickable(source, null, enabled, onLongClick = onLongClick, onClick = onClick),
        when {
            focused && selected -> shape.focusedSelectedShape
            focused -> shape.focusedShape
            selected -> shape.selectedShape
            else -> shape.shape
        },
        when {
            focused && selected -> colors.focusedSelectedContainerColor
            focused -> colors.focusedContainerColor
            selected -> colors.selectedContainerColor
            else -> colors.containerColor
        },
        border = if (chipBorder === Border.None) null else chipBorder.border,
    ) {
        val contentColor = when {
            focused && selected -> colors.focusedSelectedContentColor
            focused -> colors.focusedContentColor
            selected -> colors.selectedContentColor
            else -> colors.contentColor
        }
        CompositionLocalProvider(LocalContentColor provides contentColor) {
            // Only content is drawn here: leadingIcon, trailingIcon and glow are taken but never
            // shown, unlike tv-material's FilterChip, which lays the icons out beside the content;
            // pressed and disabled states get no style of their own here.
            Box(Modifier.padding(horizontal = 12.dp, vertical = 6.dp)) { content() }
        }
    }
}
