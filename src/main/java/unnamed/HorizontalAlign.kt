package unnamed

import androidx.compose.ui.Alignment

/** The alignment that a lowered Arrangement.spacedBy(space, alignment) hands on. */
fun HorizontalAlign(alignment: Alignment.Horizontal, kind: Int): Alignment.Horizontal = alignment
