package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.FileOpen
import androidx.compose.ui.graphics.vector.ImageVector

/** The add-list form's file-pick icon, the close icon, and a BorderStroke of a packed colour. */
object Assertions {
    @JvmStatic
    fun filePickIcon(): ImageVector = Icons.Filled.FileOpen

    @JvmStatic
    fun closeIcon(): ImageVector = Icons.Filled.Close

    @JvmStatic
    fun border(width: Float, color: Long): BorderStroke = UiFactories.borderStroke(width, color)
}
