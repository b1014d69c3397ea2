package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the picker rows. */
object IconSet {
    /** The automatic quality. */
    @JvmStatic
    fun autoQualityIcon(): ImageVector = Icons.Filled.AutoAwesome
}
