package unnamed

import com.quavato.plus.QuavaToApplication
import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.sync.YerelAgEsitlemeServisi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * A coroutine body picked by kind. Kind 22 plays [channel] in [viewModel]: it becomes the current
 * channel, with its notice shown for 4 s, the engine starts it and it goes to the recent channels.
 * Kind 29 observes the sync service [channel] for the [LocalSyncViewModel] [viewModel]: its PIN,
 * file transfer and address go into the view model's state.
 */
class CoroutineTask(
    private val channel: Any,
    private val viewModel: Any,
    private val continuation: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            22 -> {
                val channel = channel as Channel
                val viewModel = viewModel as PlayerController
                viewModel.uiState.value = viewModel.uiState.value.copy(currentChannel = channel, isNoticeVisible = true)
                viewModel.clearLater(2)
                viewModel.playerEngine.startChannelPlayback(channel)
                (viewModel.application as QuavaToApplication).preferenceManager.addRecentChannel(channel)
            }
            29 -> {
                val service = channel as YerelAgEsitlemeServisi
                val viewModel = viewModel as LocalSyncViewModel
                viewModel.mutableState.value = viewModel.mutableState.value.copy(pinCode = service.pin)
                scope.launch(block = ServerStatusCollector(service, viewModel, null, 0) as suspend CoroutineScope.() -> Unit)
                scope.launch(block = ServerStatusCollector(service, viewModel, null, 1) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
