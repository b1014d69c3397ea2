package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.Continuation

/**
 * Kind 8 is [LocalSyncViewModel]'s init collector: the stored device mode, remote-shortcuts switch
 * and subtitle style flow into its state.
 */
class ViewModelTask(private val viewModel: LocalSyncViewModel, continuation: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val prefs = viewModel.preferences
        combine(prefs.deviceModeFlow, prefs.kumandaKisayollariFlow, prefs.subtitleStyleFlow, ::Triple).collect { (mode, remote, style) ->
            val state = viewModel.mutableState
            state.value = state.value.copy(deviceType = mode, remoteShortcutsEnabled = remote, subtitleStyle = style)
        }
    }
}
