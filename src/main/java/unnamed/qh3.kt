package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** Compose's Dialog under its minified holder's name: onDismissRequest, properties (null: the defaults) and the content. */
object qh3 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(onDismiss: Function0<*>, properties: DialogProperties?, content: Any, composer: Composer, changed: Int, default: Int) = composer.content {
        Dialog({ onDismiss() }, properties ?: DialogProperties()) { (content as (Composer, Int) -> Unit)(currentComposer, 0) }
    }
}
