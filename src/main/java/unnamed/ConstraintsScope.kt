package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

/**
 * BoxWithConstraints' content scope as the lowered code reads it (the library keeps its density
 * private): the layout's density and constraints.
 */
class ConstraintsScope(val density: Density, val constraints: Constraints)

/** Pixels to dp, as a plain float. */
fun Density.toDp(px: Int): Float = px / density
