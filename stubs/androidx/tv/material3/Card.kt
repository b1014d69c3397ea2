/*
 * Draws a TV Card as a material3 Surface that picks shape, colours, scale and border by focus
 * alone. The pressed values are never read, unlike in androidx.tv.material3, which applies them
 * while the card is pressed.
 */
package androidx.tv.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Stand-in for androidx.tv.material3 (served in no version here): the Card API the app calls,
// handed on to androidx.compose.material3's Surface; focus picks the focused colours, border and scale.

class Border(val border: BorderStroke, val inset: Dp = 0.dp, val shape: Shape = RoundedCornerShape(8.dp)) {
    companion object {
        val None = Border(BorderStroke(0.dp, Color.Transparent))
    }
}

class CardShape(val shape: Shape, val focusedShape: Shape, val pressedShape: Shape)

class CardColors(
    val containerColor: Color, val contentColor: Color, val focusedContainerColor: Color, val focusedContentColor: Color,
    val pressedContainerColor: Color, val pressedContentColor: Color,
)

class CardScale(val scale: Float, val focusedScale: Float, val pressedScale: Float)

class CardBorder(val border: Border, val focusedBorder: Border, val pressedBorder: Border)

/**
 * Card never reads its glow argument, so no glow is drawn, unlike in androidx.tv.material3. A
 * Border's inset and shape are likewise ignored; only its stroke is drawn.
 */
class CardGlow

object CardDefaults {
    fun shape(shape: Shape = RoundedCornerShape(8.dp), focusedShape: Shape = shape, pressedShape: Shape = shape) =
        CardShape(shape, focusedShape, pressedShape)

    @Composable
    fun colors(
        containerColor: Color = MaterialTheme.colorScheme.surfaceVariant, contentColor: Color = MaterialTheme.colorScheme.onSurface,
        focusedContainerColor: Color = containerColor, focusedContentColor: Color = contentColor,
        pressedContainerColor: Color = focusedContainerColor, pressedContentColor: Color = focusedContentColor,
    ) = CardColors(containerColor, contentColor, focusedContainerColor, focusedContentColor, pressedContainerColor, pressedContentColor)

    fun scale(scale: Float = 1f, focusedScale: Float = 1.1f, pressedScale: Float = scale) = CardScale(scale, focusedScale, pressedScale)

    @Composable
    fun border(
        border: Border = Border.None, focusedBorder: Border = Border(BorderStroke(3.dp, MaterialTheme.colorScheme.primary)),
        pressedBorder: Border = focusedBorder,
    ) = CardBorder(border, focusedBorder, pressedBorder)

    fun glow() = CardGlow()
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Card(
    onClick: () -> Unit, modifier: Modifier = Modifier, onLongClick: (() -> Unit)? = null, shape: CardShape = CardDefaults.shape(),
    colors: CardColors = CardDefaults.colors(), scale: CardScale = CardDefaults.scale(), border: CardBorder = CardDefaults.border(),
    glow: CardGlow = CardDefaults.glow(), interactionSource: MutableInteractionSource? = null, content: @Composable ColumnScope.() -> Unit,
) {
    val source = interactionSource ?: remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    val cardScale = if (focused) scale.focusedScale else scale.scale
    val cardBorder = if (focused) border.focusedBorder else border.border
    Surface(
        modifier.graphicsLayer { scaleX = cardScale; scaleY = cardScale }
            .combinedClickable(source, null, onLongClick = onLongClick, onClick = onClick),
        if (focused) shape.focusedShape else shape.shape,
        if (focused) colors.focusedContainerColor else colors.containerColor,
        if (focused) colors.focusedContentColor else colors.contentColor,
        border = if (cardBorder === Border.None) null else cardBorder.border,
    ) { Column(content = content) }
}
