/*
 * Supplies one fixed Material icon for the announcement dialog.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.ui.graphics.vector.ImageVector

/** The announcement dialog's icon. */
object InfoIcons {
    /**
     * Reads the library icon on every call; nothing is kept here.
     */
    @JvmStatic
    fun announcement(): ImageVector = Icons.Filled.Campaign
}
