package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** Compose's Dialog; the content is a composable lambda of the lowered code. */
object Dialogs {
    @Suppress("UNCHECKED_CAST")
    fun overlayDialog(onDismissRequest: () -> Unit, properties: DialogProperties?, content: Any, composer: Composer, changed: Int, default: Int) =
        composer.content {
            Dialog(onDismissRequest, properties ?: DialogProperties()) { (content as (Composer, Int) -> Unit)(currentComposer, 0) }
        }
}
