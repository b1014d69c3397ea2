package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight

/**
 * The removal dialog's buttons (uninstallDialog): kind 0 confirms ("Evet, Kaldır", ViewActionDispatcher
 * kind 14), kind 1 cancels ("Vazgeç", kind 15). The labels are UiContentLambda kinds 28 and 29's
 * texts.
 */
class RemoveDialogButton(private val viewModel: PluginViewModel, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.content {
        if (kind == 0) {
            TextButton({ ViewActionDispatcher(14, viewModel)() }) { Text("Evet, Kald\u0131r", fontWeight = FontWeight.SemiBold) }
        } else {
            TextButton({ ViewActionDispatcher(15, viewModel)() }) { Text("Vazge\u00e7") }
        }
    }
}
