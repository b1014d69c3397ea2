package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** The sync screen's effect (kind 0): the sync service runs while the screen is shown. */
class SyncDisposer(private val viewModel: LocalSyncViewModel, private val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        viewModel.startService()
        return scope.onDispose { viewModel.stopService() }
    }
}
