@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.text.style.TextAlign

/** TextAlign of its int value (3 is Center), as the lowered code builds it. */
fun TextAlignValue(value: Int): TextAlign = TextAlign(value)
