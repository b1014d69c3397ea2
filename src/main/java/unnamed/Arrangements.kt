package unnamed

import androidx.compose.foundation.layout.Arrangement

/** Compose's Arrangement, with the names the lowered code gives some of its members. */
typealias Arrangements = Arrangement

val Arrangement.CENTER: Arrangement.HorizontalOrVertical get() = Center
val Arrangement.TOP: Arrangement.Vertical get() = Top
val Arrangement.top: Arrangement.Vertical get() = Top
val Arrangement.start: Arrangement.Horizontal get() = Start
val Arrangement.center: Arrangement.HorizontalOrVertical get() = Center
val Arrangement.spaceBetween: Arrangement.HorizontalOrVertical get() = SpaceBetween
val Arrangement.rowArrangement: Arrangement.HorizontalOrVertical get() = SpaceBetween
val Arrangement.columnArrangement: Arrangement.Vertical get() = Top
// The picker rows' arrangements: a row's ends spaced apart, a column from the top.
val Arrangement.rowDefault: Arrangement.HorizontalOrVertical get() = SpaceBetween
val Arrangement.columnDefault: Arrangement.Vertical get() = Top
