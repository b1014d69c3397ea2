package unnamed

import androidx.compose.ui.text.style.TextAlign

/** TextAlign's constructor under its minified name (3 is Center). */
fun zv2(value: Int): TextAlign = TextAlignment(value)
