package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Shape
import androidx.tv.material3.Border

/** tv-material3's Border's constructor under its minified name: the stroke drawn in the shape. */
fun am(border: BorderStroke, shape: Shape): Border = Border(border, shape = shape)
