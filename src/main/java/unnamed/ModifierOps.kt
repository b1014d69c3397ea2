package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** Modifier.clip and Modifier.border (ShapeModifiers). */
typealias ModifierOps = ShapeModifiers

/** Modifier.border with a BorderStroke's width and brush. */
fun ShapeModifiers.border(modifier: Modifier, width: Dp, brush: Brush, shape: Shape): Modifier =
    borderWithBrush(modifier, width, brush, shape)
