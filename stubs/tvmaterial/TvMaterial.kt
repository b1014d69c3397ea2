// Stand-in, not app code: androidx.tv:tv-material is served in no version (shared/BUILDING.md).
// The lowered calls of its Surface, ListItem, Button and IconButton (under the app's invented
// names: tvSurface, tvListItem, TvButtons, SurfaceDefaults and their value classes) hand on to
// androidx.compose.material3 here: a focusable Surface whose colour, border and scale follow its
// focused and pressed states.
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

/** tv-material Border: a stroke and the shape it follows. */
class BorderSpec(val border: BorderStroke, val shape: Shape)

/** tv-material Glow; the stand-in draws none. */
class SurfaceGlow(val glow: Any? = null, val focusedGlow: Any? = null, val pressedGlow: Any? = null)

/** tv-material ClickableSurfaceShape, as the lowered code passes it: one shape. */
typealias SurfaceShapes = Shape

class SurfaceScale(val scale: Float, val focusedScale: Float, val pressedScale: Float)

class SurfaceBorder(val border: BorderSpec?, val focusedBorder: BorderSpec?, val pressedBorder: BorderSpec?)

/** Packed colours of the rest, focused and pressed states. */
class SurfaceColors(
    val containerColor: Long, val contentColor: Long, val focusedContainerColor: Long, val focusedContentColor: Long,
    val pressedContainerColor: Long, val pressedContentColor: Long,
)

/** tv-material ListItemColors (14 packed colours). */
class ListItemColors(
    val containerColor: Long, val contentColor: Long, val focusedContainerColor: Long, val focusedContentColor: Long,
    val pressedContainerColor: Long, val pressedContentColor: Long, val selectedContainerColor: Long, val selectedContentColor: Long,
    val disabledContainerColor: Long, val disabledContentColor: Long, val focusedSelectedContainerColor: Long,
    val focusedSelectedContentColor: Long, val pressedSelectedContainerColor: Long, val pressedSelectedContentColor: Long,
)

/** tv-material ListItemBorder (10 borders). */
class ListItemBorders(
    val border: BorderSpec?, val focusedBorder: BorderSpec?, val pressedBorder: BorderSpec?, val selectedBorder: BorderSpec?,
    val disabledBorder: BorderSpec?, val focusedSelectedBorder: BorderSpec?, val focusedDisabledBorder: BorderSpec?,
    val pressedSelectedBorder: BorderSpec?, val selectedDisabledBorder: BorderSpec?, val focusedSelectedDisabledBorder: BorderSpec?,
)

/** tv-material ListItemGlow; the stand-in draws none. */
class ListItemGlows

/** tv-material ListItemShape, as the lowered code passes it: one shape. */
typealias ListItemShapes = Shape

/** tv-material ListItemScale; the stand-in scales a focused item by focusedScale. */
class ListItemScale(val focusedScale: Float = 1.0f)

/** tv-material ClickableSurfaceDefaults as the lowered code calls them (the mask's bits leave arguments at their defaults). */
object SurfaceDefaults {
    fun scale(focusedScale: Float, mask: Int) = SurfaceScale(1.0f, focusedScale, 1.0f)

    fun border(border: BorderSpec?, focusedBorder: BorderSpec?, pressedBorder: BorderSpec?, composer: Composer, changed: Int) =
        SurfaceBorder(border, focusedBorder, pressedBorder)

    fun colors(
        containerColor: Long, contentColor: Long, focusedContainerColor: Long, focusedContentColor: Long, composer: Composer, changed: Int,
        mask: Int,
    ): SurfaceColors {
        val content = if (mask and 2 != 0) Palette.HEADLINE.packed else contentColor
        val focusedContent = if (mask and 8 != 0) Palette.HEADLINE.packed else focusedContentColor
        return SurfaceColors(containerColor, content, focusedContainerColor, focusedContent, focusedContainerColor, focusedContent)
    }
}

@Composable
private fun MutableInteractionSource?.states(): Triple<MutableInteractionSource, State<Boolean>, State<Boolean>> {
    val source = this ?: remember { MutableInteractionSource() }
    return Triple(source, source.collectIsFocusedAsState(), source.collectIsPressedAsState())
}

/** The surface's content scope: the Box's, and a column's for contents the lowered code types as ColumnScope. */
private class SurfaceScope(box: BoxScope) : BoxScope by box, ColumnScope by ColumnScopeInstance

private fun Modifier.scaled(scale: Float) = if (scale == 1.0f) this else graphicsLayer { scaleX = scale; scaleY = scale }

/** tv-material Surface(onClick): the content is a BoxScope composable lambda. */
fun tvSurface(
    onClick: () -> Unit, modifier: Modifier, onLongClick: (() -> Unit)?, shape: SurfaceShapes?, colors: SurfaceColors,
    scale: SurfaceScale, border: SurfaceBorder, glow: SurfaceGlow?, interactionSource: MutableInteractionSource?, content: Any,
    composer: Composer, changed: Int, defaults: Int,
) = composer.content {
    val (source, focusedState, pressedState) = interactionSource.states()
    val focused = focusedState.value
    val pressed = pressedState.value
    val current = if (pressed) border.pressedBorder else if (focused) border.focusedBorder else border.border
    Surface(
        onClick, modifier.scaled(if (pressed) scale.pressedScale else if (focused) scale.focusedScale else scale.scale),
        shape = current?.shape ?: shape ?: RoundedCornerShape(8.dp),
        color = ColorValue(if (pressed) colors.pressedContainerColor else if (focused) colors.focusedContainerColor else colors.containerColor),
        contentColor = ColorValue(if (pressed) colors.pressedContentColor else if (focused) colors.focusedContentColor else colors.contentColor),
        border = current?.border, interactionSource = source,
    ) {
        Box { currentComposer.invokeWithScope(content, SurfaceScope(this)) }
    }
}

/** tv-material ListItem: the leading content and the headline are composable lambdas. */
fun tvListItem(
    selected: Boolean, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, leadingContent: Function2<*, *, *>?,
    shapes: ListItemShapes?, colors: ListItemColors, scale: ListItemScale?, border: ListItemBorders, glow: ListItemGlows,
    interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
) = composer.content {
    val (source, focusedState, pressedState) = interactionSource.states()
    val focused = focusedState.value
    val pressed = pressedState.value
    val current = when {
        pressed -> if (selected) border.pressedSelectedBorder else border.pressedBorder
        focused -> if (selected) border.focusedSelectedBorder else border.focusedBorder
        selected -> border.selectedBorder
        else -> border.border
    }
    val container = when {
        pressed -> if (selected) colors.pressedSelectedContainerColor else colors.pressedContainerColor
        focused -> if (selected) colors.focusedSelectedContainerColor else colors.focusedContainerColor
        selected -> colors.selectedContainerColor
        else -> colors.containerColor
    }
    val contentColor = when {
        pressed -> if (selected) colors.pressedSelectedContentColor else colors.pressedContentColor
        focused -> if (selected) colors.focusedSelectedContentColor else colors.focusedContentColor
        selected -> colors.selectedContentColor
        else -> colors.contentColor
    }
    Surface(
        onClick, (modifier ?: Modifier).scaled(if (focused) scale?.focusedScale ?: 1.0f else 1.0f),
        shape = current?.shape ?: shapes ?: RoundedCornerShape(8.dp), color = ColorValue(container), contentColor = ColorValue(contentColor),
        border = current?.border, interactionSource = source,
    ) {
        Row(
            Modifier.padding(if (leadingContent != null) 12.dp else 16.dp, 8.dp, 16.dp, 8.dp),
            Arrangement.spacedBy(8.dp), Alignment.CenterVertically,
        ) {
            if (leadingContent != null) (leadingContent as (Composer, Int) -> Unit)(currentComposer, 0)
            (content as (Composer, Int) -> Unit)(currentComposer, 0)
        }
    }
}

/**
 * tv-material IconButton and Button, and Modifier.focusGroup. A focused button takes the accent and
 * grows by its scale (1.1 when none is given); an unset colour (default bit 2) leaves the
 * unfocused button clear (icon button) or in the theme's button colour (button).
 */
object TvButtons {
    fun iconButton(
        onClick: () -> Unit, modifier: Modifier, color: Long, filled: Boolean, outlined: Boolean, selected: Boolean, scale: Float,
        shape: Shape?, glow: Boolean, interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int,
        default: Int,
    ) = composer.content {
        val (source, focusedState, _) = interactionSource.states()
        val focused = focusedState.value
        Surface(
            onClick, modifier.scaled(if (focused) (if (scale > 0.0f) scale else 1.1f) else 1.0f), shape = shape ?: CircleShape,
            color = if (focused) Palette.Accent.copy(alpha = 0.25f) else Color.Transparent,
            contentColor = if (default and 4 != 0) Palette.HEADLINE else ColorValue(color), interactionSource = source,
        ) {
            Box(contentAlignment = Alignment.Center) { currentComposer.invokeWithScope(content, this) }
        }
    }

    fun button(
        onClick: () -> Unit, modifier: Modifier?, color: Long, filled: Boolean, outlined: Boolean, selected: Boolean, wide: Boolean,
        glow: Boolean, shape: Shape?, scale: Float, interactionSource: MutableInteractionSource?, contentPadding: PaddingValues?,
        content: Any, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.content {
        val (source, focusedState, _) = interactionSource.states()
        val focused = focusedState.value
        Surface(
            onClick, (modifier ?: Modifier).scaled(if (focused) (if (scale > 0.0f) scale else 1.1f) else 1.0f),
            shape = shape ?: PlayerTheme.pillShape,
            color = if (focused) Palette.Accent else if (default and 4 != 0) PlayerTheme.buttonColor else ColorValue(color),
            contentColor = if (focused) Palette.background else Palette.HEADLINE, interactionSource = source,
        ) {
            Row(
                Modifier.padding(contentPadding ?: PaddingValues(16.dp, 10.dp)), Arrangement.spacedBy(6.dp), Alignment.CenterVertically,
            ) { currentComposer.invokeWithScope(content, this) }
        }
    }

    fun focusGroup(modifier: Modifier): Modifier = modifier.focusGroup()
}
