package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** Material3 Icon with a packed tint (ButtonLabel.render), as the sync screen calls it. */
object IconDrawer {
    @JvmStatic
    fun draw(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        ButtonLabel.render(icon, contentDescription, modifier, tint, composer, changed, default)
}
