package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Extension
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector

/** Modifier.clip, the check icon (Icons.Filled.Check) and the plugins card's icon (Icons.Filled.Extension), under the holder name the lowered code uses. */
object SyncScreens {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    fun getCheckIcon(): ImageVector = Icons.Filled.Check

    @JvmStatic
    fun getExtensionIcon(): ImageVector = Icons.Filled.Extension
}
