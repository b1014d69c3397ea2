package unnamed

import androidx.compose.runtime.Composer
import com.quavato.plus.data.model.Channel

/** The restart block of ChannelScreenComponents.channelListCard: runs it again with the same arguments, changed bit 0 set. */
class ChannelCardRestarter(private val channel: Channel, private val index: Int, private val selected: Boolean, private val focusRequester: FocusTarget?, private val onClick: () -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ChannelScreenComponents.channelListCard(channel, index, selected, focusRequester, onClick, composer, changed or 1)
}
