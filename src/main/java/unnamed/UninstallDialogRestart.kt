package unnamed

import androidx.compose.runtime.Composer

/** uninstallDialog's restart block: composes it again with the captured arguments. */
class UninstallDialogRestart(private val k: PluginViewModel, private val onDismiss: Function0<Unit>, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedIn: Int) =
        uninstallDialog(k, onDismiss, composer, PlayerOverlayKt.mixBits(changed or 1))
}
