package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The members of ComposeUiHelpers that the screens in the build call. ComposeUiHelpers.kt itself
 * (helpers and copies of library code) is not in the build yet (left-out.txt).
 */
object ComposeUiHelpers {
    /** The refresh card's icon. */
    @JvmStatic
    fun createRefreshIcon(): ImageVector = Icons.Filled.Refresh
}
