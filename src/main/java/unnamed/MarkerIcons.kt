package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.vector.ImageVector

/** The marker before a small bold label (ComposeContentLambda3 kind 5). */
object MarkerIcons {
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.Info
}
