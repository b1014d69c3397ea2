package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** Material3 Icon with a packed tint; default bit 3 leaves the tint at the content colour. */
object ButtonLabel {
    fun render(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        composer.content { Icon(icon, contentDescription, modifier ?: Modifier, if (default and 8 != 0) LocalContentColor.current else ColorValue(tint)) }
}
