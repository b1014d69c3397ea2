package unnamed

import androidx.compose.runtime.MutableState
import com.quavato.plus.data.model.Channel

/** A channel's long press: it goes into the state that shows its dialog or menu (kinds 0 to 2 alike). */
class ChannelMenuLambda(val channel: Channel, val state: MutableState<*>, val kind: Int) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = channel
    }
}
