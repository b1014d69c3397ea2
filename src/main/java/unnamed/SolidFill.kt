package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor

/** SolidColor of a packed colour. */
fun SolidFill(color: Long): Brush = SolidColor(ColorValue(color))
