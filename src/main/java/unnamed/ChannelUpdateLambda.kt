package unnamed

import com.quavato.plus.data.model.Channel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The browser dialogs' stored update (ChannelActionLambda): mode 0 removes [channel] from the recently watched, mode 1 toggles it as a favourite. */
class ChannelUpdateLambda(
    private val viewModel: ChannelListViewModel,
    private val channel: Channel,
    private val continuation: Continuation<Any?>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val preferences = viewModel.repository.preferences
        if (mode == 0) preferences.removeRecentChannel(channel) else preferences.toggleFavorite(channel)
    }
}
