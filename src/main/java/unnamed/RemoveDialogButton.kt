package unnamed

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * The removal dialog's buttons (uninstallDialog): kind 0 confirms ("Evet, Kaldır", ViewActionDispatcher
 * kind 14), kind 1 cancels ("Vazgeç", kind 15). The labels are UiContentLambda kinds 28 and 29's.
 */
class RemoveDialogButton(private val viewModel: PluginViewModel, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.content {
        TextButton({ ViewActionDispatcher(if (kind == 0) 14 else 15, viewModel)() }) { UiContentLambda(if (kind == 0) 28 else 29)(this, currentComposer, 0) }
    }
}
