package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/** Material icons the lowered code reaches under this name. */
object AppIcons {
    @JvmField val Close: ImageVector = Icons.Filled.Close
}
