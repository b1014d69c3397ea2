package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon at the end of a titled row (ComposeContentLambda3 kind 0). */
object TrailingIcons {
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.ChevronRight
}
