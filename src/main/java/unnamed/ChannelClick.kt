package unnamed

import com.quavato.plus.data.model.Channel

/** A row of the player's channel list: the player switches to that channel. */
class ChannelClick(val viewModel: PlayerController, val channel: Channel, val kind: Int) : Function0<Unit> {
    override fun invoke() = viewModel.switchChannel(channel)
}
