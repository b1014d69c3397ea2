package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Upload
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** The upload icon, a packed colour from an argb Long and a lowered node's modifier, as the button labels call them. */
object ComposeLayout {
    @JvmStatic
    fun createUploadIcon(): ImageVector = Icons.Filled.Upload

    @JvmStatic
    fun colorOf(argb: Long): Long = UiHelpers.colorOf(argb)

    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = UiHelpers.materializeModifier(composer, modifier)
}
