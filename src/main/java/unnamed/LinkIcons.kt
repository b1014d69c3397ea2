/*
 * Hands out Material's filled Link vector through one accessor, addressIcon.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Link
import androidx.compose.ui.graphics.vector.ImageVector

/** The catalogue address card's icon. */
object LinkIcons {
    fun addressIcon(): ImageVector = Icons.Filled.Link
}
