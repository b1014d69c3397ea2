/*
 * Fixed Material filled icons, under the names that lowered code reads.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Error
import androidx.compose.ui.graphics.vector.ImageVector

/** Material icons the lowered code reaches under this name. */
object AppIcons {
    @JvmField val Close: ImageVector = Icons.Filled.Close
    @JvmField val Download: ImageVector = Icons.Filled.Download
    /**
     * WarningCircle maps to the Error icon, a filled circle with an exclamation mark.
     */
    @JvmField val WarningCircle: ImageVector = Icons.Filled.Error
    /**
     * CheckCircle is a filled circle with a tick.
     */
    @JvmField val CheckCircle: ImageVector = Icons.Filled.CheckCircle
}
