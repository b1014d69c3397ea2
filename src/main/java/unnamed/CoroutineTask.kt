package unnamed

import com.quavato.plus.QuavaToApplication
import com.quavato.plus.data.model.Channel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A coroutine body picked by kind. Kind 22 plays [channel] in [viewModel]: it becomes the current
 * channel, with its notice shown for 4 s, the engine starts it and it goes to the recent channels.
 */
class CoroutineTask(
    private val channel: Channel,
    private val viewModel: PlayerController,
    private val continuation: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            22 -> {
                viewModel.uiState.value = viewModel.uiState.value.copy(currentChannel = channel, isNoticeVisible = true)
                viewModel.clearLater(2)
                viewModel.playerEngine.startChannelPlayback(channel)
                (viewModel.application as QuavaToApplication).preferenceManager.addRecentChannel(channel)
            }
        }
    }
}
