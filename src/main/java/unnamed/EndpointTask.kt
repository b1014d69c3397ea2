package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Kind 1 refreshes the data for [viewModel]'s "Verileri Yenile" card: the lists are downloaded
 * again from the server while `refreshing` is set, then [onDone] runs.
 */
class EndpointTask(
    private val viewModel: LocalSyncViewModel,
    private val onDone: () -> Unit,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.mutableState
        state.value = state.value.copy(refreshing = true)
        viewModel.appScope.loadLists(true)
        state.value = state.value.copy(refreshing = false)
        onDone()
    }
}
