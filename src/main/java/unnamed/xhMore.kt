package unnamed

import androidx.compose.ui.graphics.Color

/** Color(argb: Int) as a packed colour value. */
fun xh.f(argb: Int): Long = Color(argb).packed
