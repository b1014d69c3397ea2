package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon before a bold label (ComposeContentLambda3 kind 4). */
object LeadingIcons {
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.PlayArrow
}
