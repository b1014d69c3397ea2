/*
 * Rebuilds the settings screen from its stored arguments when Compose restarts this scope.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** The restart block of ComposeUtils.SettingsScreen: runs it again with the same arguments, changed bit 0 set. */
class SettingsScreenRestartBlock(
    private val model: SettingsModel, private val onDismiss: Function0<*>, private val onPrimaryAction: Function0<*>, private val bottomBar: ComposableLambda,
    private val onSecondaryAction: Function0<*>, private val onTertiaryAction: Function0<*>, private val onHeaderAction: Function0<*>, private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming force value is ignored. The stored changed flags are reused with bit 0 set.
     */
    override fun invoke(composer: Composer, force: Int) = ComposeUtils.SettingsScreen(
        model, onDismiss, onPrimaryAction, bottomBar, onSecondaryAction, onTertiaryAction, onHeaderAction, composer, changed or 1,
    )
}
