package unnamed

import androidx.compose.runtime.MutableState
import com.quavato.plus.data.model.Channel

/**
 * A favourite card's OK/click: in reorder mode it drops the moving card (its own) or picks this one
 * up to move; otherwise it plays the channel with the shown order as its list.
 */
class ChannelClickLambda(
    private val isMoving: Boolean,
    private val key: String,
    private val onChannelClick: Function2<*, *, *>,
    private val channel: Channel,
    private val channels: List<*>,
    private val reorderMode: MutableState<Any?>,
    private val movingKey: MutableState<Any?>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when {
            isMoving -> movingKey.value = null
            reorderMode.value as Boolean -> movingKey.value = key
            else -> (onChannelClick as (Any?, Any?) -> Any?)(channel, channels)
        }
    }
}
