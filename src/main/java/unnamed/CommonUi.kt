package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** App UI pieces reached from lowered code. */
object CommonUi {
    /** The home top bar's icons: search, reload the selected source, and the caller's action. */
    @JvmField val SEARCH_ICON: ImageVector = Icons.Filled.Search
    @JvmField val RESELECT_ICON: ImageVector = Icons.Filled.Refresh
    @JvmField val ACTION_ICON: ImageVector = Icons.Filled.Settings

    /** The app logo; its art is missing, so a plain placeholder: a play sign on an accent tile. */
    fun logo(modifier: Modifier?, size: Float, composer: Composer, changed: Int, default: Int) = composer.content {
        Box((modifier ?: Modifier).size(size.dp).background(Palette.Accent, RoundedCornerShape((size / 4).dp))) {
            Icon(Icons.Filled.PlayArrow, null, Modifier.fillMaxSize(), tint = Palette.background)
        }
    }
}
