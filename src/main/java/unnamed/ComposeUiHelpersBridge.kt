package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The member of ComposeUiHelpers that the screens in the build call and ComposeUiHelpers.kt (top-level
 * functions, built as ComposeUiHelpersKt) does not hold.
 */
object ComposeUiHelpers {
    /** The refresh card's icon. */
    @JvmStatic
    fun createRefreshIcon(): ImageVector = Icons.Filled.Refresh
}
