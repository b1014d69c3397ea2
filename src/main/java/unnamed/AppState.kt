package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Sync
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons.Filled.Sync as the sync buttons' labels fetch it. */
object AppState {
    @JvmStatic
    fun createSyncIcon(): ImageVector = Icons.Filled.Sync

    /** Icons.Filled.Search (the top bars' Ara button). */
    @JvmStatic
    fun createSearchIcon(): ImageVector = Icons.Filled.Search
}
