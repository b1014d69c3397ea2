package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** Material3 Icon with a packed tint, under the name the button labels call (IconViews.icon). */
object IconComposer {
    @JvmStatic
    fun IconButton(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        IconViews.icon(icon, contentDescription, modifier, tint, composer, changed, default)
}
