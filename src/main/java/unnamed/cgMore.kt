package unnamed

import androidx.compose.foundation.layout.Arrangement

/** Arrangement.SpaceEvenly, cg's field after Center (cg.e). */
val cg.f: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceEvenly
