package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** LinearGradient's constructor under its minified name: colours from start to end (packed offsets). */
fun n71(colors: List<Color>, stops: List<Float>?, start: Long, end: Long): Brush =
    Brush.linearGradient(colors, Offset(Float.fromBits((start shr 32).toInt()), Float.fromBits(start.toInt())), Offset(Float.fromBits((end shr 32).toInt()), Float.fromBits(end.toInt())))
