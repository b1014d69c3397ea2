package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

/** The play button's icon (Material's PlayArrow). */
object PlayIcons {
    fun createPlayArrowIcon(): ImageVector = Icons.Filled.PlayArrow
}
