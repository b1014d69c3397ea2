package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale

/** Coil's AsyncImage as the lowered code calls it under bv1 (RuntimeHelpers.asyncImage). */
fun bv1.a(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale, composer: Composer, changed: Int, default: Int) =
    RuntimeHelpers.asyncImage(model, contentDescription, modifier, contentScale, composer, changed, default)

/** The placeholder icon of a list without a logo. */
fun bv1.I(): ImageVector = RuntimeHelpers.listIcon()
