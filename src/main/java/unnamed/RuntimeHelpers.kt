package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale

/** Coil's AsyncImage as the lowered code calls it, and the placeholder icon of a list without a logo. */
object RuntimeHelpers {
    @JvmStatic
    fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale, composer: Composer, changed: Int, default: Int) =
        ComposeExtras.asyncImage(model, contentDescription, modifier, contentScale, composer, changed, default)

    @JvmStatic
    fun listIcon(): ImageVector = Icons.AutoMirrored.Filled.List
}
