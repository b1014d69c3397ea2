package unnamed

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** Material3 IconButton holding a content lambda (PluginCatalogUiKt's row action, no scope); default bit 2 leaves it enabled. */
@Suppress("UNCHECKED_CAST")
fun IconButtons.iconButton(
    onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, colors: Any?, content: Any, composer: Composer, changed: Int, default: Int,
) = composer.content {
    IconButton({ onClick?.invoke() }, modifier ?: Modifier, default and 4 != 0 || enabled) { (content as (Composer, Int) -> Any?)(currentComposer, 0) }
}
