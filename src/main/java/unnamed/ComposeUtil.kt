/*
 * Static forwarders: changed-flag updates go to ComposeFlags, and the Material filled Sync icon is
 * returned.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Sync
import androidx.compose.ui.graphics.vector.ImageVector

/** updateChangedFlags (ComposeFlags) and the sync icon. */
object ComposeUtil {
    /**
     * Returns ComposeFlags' result for flags as it is.
     */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = ComposeFlags.updateChangedFlags(flags)

    @JvmStatic
    fun syncIcon(): ImageVector = Icons.Filled.Sync
}
