package unnamed

import androidx.compose.foundation.layout.Arrangement

/** Compose's Arrangement, with the names the lowered code gives some of its members. */
typealias Arrangements = Arrangement

val Arrangement.CENTER: Arrangement.HorizontalOrVertical get() = Center
val Arrangement.TOP: Arrangement.Vertical get() = Top
