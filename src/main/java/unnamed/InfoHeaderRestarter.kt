package unnamed

import androidx.compose.runtime.Composer
import com.quavato.plus.data.model.Channel

/** The restart block of ChannelScreenComponents.channelInfoHeader: runs it again with the same arguments, changed bit 0 set. */
class InfoHeaderRestarter(private val channel: Channel?, private val index: Int, private val total: Int, private val timeText: String, private val metrics: ScreenMetrics, private val modifier: UiModifier, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ChannelScreenComponents.channelInfoHeader(channel, index, total, timeText, metrics, modifier, composer, changed or 1)
}
