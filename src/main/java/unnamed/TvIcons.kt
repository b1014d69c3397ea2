/*
 * Exposes the Material filled Tv icon through one static accessor.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Tv
import androidx.compose.ui.graphics.vector.ImageVector

object TvIcons {
    @JvmStatic
    fun tv(): ImageVector = Icons.Filled.Tv
}
