/*
 * Hands out Material's filled Language icon under the name globe.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Language
import androidx.compose.ui.graphics.vector.ImageVector

object WebIcons {
    @JvmStatic
    fun globe(): ImageVector = Icons.Filled.Language
}
