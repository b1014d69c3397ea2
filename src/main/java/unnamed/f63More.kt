package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Border

/** A focused card's or chip's border in the app's TV styling (f63): the accent, 2 dp, in the given shape. */
fun f63.n(@Suppress("UNUSED_PARAMETER") styling: f63, shape: Shape): Border = Border(BorderStroke(2.dp, Palette.Accent), shape = shape)
