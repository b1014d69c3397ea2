package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy(space, alignment); the library's SpacedAligned serves rows and columns alike. */
fun SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: Alignment.Horizontal): Arrangement.HorizontalOrVertical =
    Arrangement.spacedBy(space.dp, alignment) as Arrangement.HorizontalOrVertical
