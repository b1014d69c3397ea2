package unnamed

import androidx.compose.runtime.MutableState
import com.quavato.plus.data.model.Channel

/** A dialog's confirm: kind 0 removes the channel from the recently watched, kind 1 toggles it as a favourite; the dialog closes. */
class g33(val viewModel: ChannelListViewModel, val channel: Channel, val dialogState: MutableState<Any?>, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        if (kind == 0) viewModel.removeRecent(channel) else viewModel.toggleFavorite(channel)
        dialogState.value = null
    }
}
