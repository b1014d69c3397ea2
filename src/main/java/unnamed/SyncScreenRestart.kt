package unnamed

import androidx.compose.runtime.Composer

/** The restart block of AppContext.SyncScreen: runs it again with the same arguments, changed bit 0 set. */
class SyncScreenRestart(private val viewModel: LocalSyncViewModel, private val onBack: Function0<*>, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = AppContext.SyncScreen(viewModel, onBack, composer, changed or 1)
}
