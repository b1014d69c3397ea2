package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons.Filled.Add as the "Liste Ekle" label fetches it. */
object AddIcons {
    @JvmStatic
    fun createAddIcon(): ImageVector = Icons.Filled.Add
}
