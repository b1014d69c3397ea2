package unnamed

import androidx.compose.foundation.layout.Arrangement

/** Arrangement.Center, cg's field after Bottom. */
val cg.e: Arrangement.HorizontalOrVertical get() = Arrangement.Center

/** Arrangement.SpaceEvenly, cg's field after Center (cg.e). */
val cg.f: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceEvenly
