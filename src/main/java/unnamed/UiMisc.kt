package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** Material3 IconButton with a content slot, and the expand-more icon, as the sync screen calls them. */
object UiMisc {
    /** IconButton(onClick, modifier, enabled, colors, content); default bits 1 modifier, 2 enabled, 3 colours. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun iconButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, content: Any, composer: Composer, changed: Int, default: Int) =
        composer.content {
            IconButton({ onClick() }, modifier ?: Modifier, default and 4 != 0 || enabled) { (content as (Composer, Int) -> Any?)(currentComposer, 0) }
        }

    @JvmStatic
    fun expandMoreIcon(): ImageVector = Icons.Filled.ExpandMore
}
