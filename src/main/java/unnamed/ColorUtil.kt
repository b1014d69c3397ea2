/*
 * Two static forwarders: materialize hands composer and modifier unchanged to UiHelpers, and
 * resetIcon returns Material's filled RestartAlt icon.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RestartAlt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** A node's materialized modifier, and the reset-all-data icon. */
object ColorUtil {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = UiHelpers.materialize(composer, modifier)

    @JvmStatic
    fun resetIcon(): ImageVector = Icons.Filled.RestartAlt
}
