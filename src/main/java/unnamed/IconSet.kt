package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the picker rows. */
object IconSet {
    /** The automatic quality. */
    @JvmStatic
    fun autoQualityIcon(): ImageVector = Icons.Filled.AutoAwesome

    /** The open button of an M3U list card. */
    @JvmStatic
    fun openIcon(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
