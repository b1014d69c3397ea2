/*
 * Renders one of two small composables, chosen by kind. Kind 4 casts the item to MediaProgress and
 * shows its episode label as bold white 9 sp text with small padding. Every other kind casts the
 * item to NavTab and shows the matching Material icon.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavato.plus.data.model.MediaProgress

/** Small contents by kind: 4 a progress card's source badge (the item's episode label), 6 a navigation tab's icon. */
class ItemContent(private val kind: Int, private val item: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.content {
        // Only 4 is tested, so kind 6 and any other value take the tab branch; the item must then
        // be a NavTab or the cast throws.
        if (kind == 4) {
            Text((item as MediaProgress).episodeLabel, Modifier.padding(horizontal = 6.dp, vertical = 2.dp), Color.White, 9.sp, fontWeight = FontWeight.Bold)
        } else {
            // Each tab maps to one fixed icon; for example, LISTELERIM shows the auto-mirrored
            // List icon.
            val icon = when (item as NavTab) {
                b63.HOME -> Icons.Filled.Home
                b63.LIVE_TV -> Icons.Filled.LiveTv
                b63.LISTELERIM -> Icons.AutoMirrored.Filled.List
                b63.MOVIES -> Icons.Filled.Movie
                b63.SERIES -> Icons.Filled.Tv
                b63.FAVORITES -> Icons.Filled.Favorite
                b63.SON_IZLENENLER -> Icons.Filled.History
                b63.SETTINGS -> Icons.Filled.Settings
            }
            // The tab's label also serves as the icon's content description.
            Icon(icon, item.label)
        }
    }
}
