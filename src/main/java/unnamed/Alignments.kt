package unnamed

import androidx.compose.ui.Alignment

/** Compose's Alignment, with the names the lowered code gives some of its members. */
typealias Alignments = Alignment.Companion

val Alignment.Companion.CENTER_HORIZONTALLY: Alignment.Horizontal get() = CenterHorizontally
val Alignment.Companion.CENTER_VERTICALLY: Alignment.Vertical get() = CenterVertically
val Alignment.Companion.START: Alignment.Horizontal get() = Start
val Alignment.Companion.centerVertically: Alignment.Vertical get() = CenterVertically
val Alignment.Companion.centerHorizontally: Alignment.Horizontal get() = CenterHorizontally
val Alignment.Companion.center: Alignment get() = Center
val Alignment.Companion.top: Alignment.Vertical get() = Top
val Alignment.Companion.topStart: Alignment get() = TopStart
/** Box's default content alignment. */
val Alignment.Companion.defaultAlignment: Alignment get() = TopStart
val Alignment.Companion.topEnd: Alignment get() = TopEnd
val Alignment.Companion.start: Alignment.Horizontal get() = Start
val Alignment.Companion.bottomCenter: Alignment get() = BottomCenter
// The picker rows' alignments: rows centred vertically, columns from the start, boxes and badges centred.
val Alignment.Companion.rowAlignment: Alignment.Vertical get() = CenterVertically
val Alignment.Companion.columnAlignment: Alignment.Horizontal get() = Start
val Alignment.Companion.boxAlignment: Alignment get() = Center
val Alignment.Companion.badgeAlignment: Alignment get() = Center
