package unnamed

import androidx.compose.runtime.MutableState
import com.quavato.plus.data.model.Channel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The favourites screen's effect keyed on the reordered list: once the local order holds what the
 * drag preview showed, the reorder controller drops its preview.
 */
class kj0(
    private val orderState: MutableState<Any?>,
    private val controller: ChannelReorderController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (orderState.value as List<Channel>?)?.let(controller::onChannelsChanged)
    }
}
