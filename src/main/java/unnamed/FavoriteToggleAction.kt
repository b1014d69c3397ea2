package unnamed

import androidx.compose.runtime.MutableState
import com.quavato.plus.data.model.Channel

/** The favourite dialog's confirm: toggles the channel's favourite and closes the dialog. */
class FavoriteToggleAction(
    private val viewModel: ChannelsViewModel,
    private val channel: Channel,
    private val dialogChannel: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.toggleFavorite(channel)
        dialogChannel.value = null
    }
}
