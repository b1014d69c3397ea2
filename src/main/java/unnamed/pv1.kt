package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

/** Material icons under their minified holder's name: y the play arrow, C the speed gauge. */
object pv1 {
    @JvmStatic
    fun y(): ImageVector = Icons.Filled.PlayArrow

    @JvmStatic
    fun C(): ImageVector = Icons.Filled.Speed

    /** The refresh icon. */
    @JvmStatic
    fun z(): ImageVector = androidx.compose.material.icons.Icons.Filled.Refresh
}
