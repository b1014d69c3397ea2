package unnamed

import androidx.compose.ui.Alignment

/** Alignment's corners under j4's minified names (m TopEnd … s BottomEnd, between TopStart e and Top t). */
val j4.m: Alignment get() = Alignment.TopEnd
val j4.q: Alignment get() = Alignment.BottomStart
val j4.r: Alignment get() = Alignment.BottomCenter
val j4.s: Alignment get() = Alignment.BottomEnd
