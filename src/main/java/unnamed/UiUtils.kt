package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Storefront
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector

/** Modifier.clip, and the catalogue entry's icon (the catalogue's storefront, as PluginCatalogScreens draws it). */
object UiUtils {
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    fun catalogIcon(): ImageVector = Icons.Filled.Storefront
}
