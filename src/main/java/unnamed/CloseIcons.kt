package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons.Filled.Refresh as the lowered code fetches it. */
object CloseIcons {
    @JvmStatic
    fun createRefreshIcon(): ImageVector = Icons.Filled.Refresh

    /** Icons.Filled.Close and Icons.Filled.Settings (the top bars' Kapat and Eklentileri Yönet buttons). */
    @JvmStatic
    fun createCloseIcon(): ImageVector = Icons.Filled.Close

    @JvmStatic
    fun createSettingsIcon(): ImageVector = Icons.Filled.Settings
}
