@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.em

/** Compose's Spacer and sp sizes (UiBasics). */
typealias SpacerBox = UiBasics

/** An em size, packed as the lowered code passes a TextUnit. */
fun UiBasics.em(value: Double): Long = value.em.packedValue
