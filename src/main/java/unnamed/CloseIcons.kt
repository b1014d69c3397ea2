package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons.Filled.Refresh as the lowered code fetches it. */
object CloseIcons {
    @JvmStatic
    fun createRefreshIcon(): ImageVector = Icons.Filled.Refresh
}
