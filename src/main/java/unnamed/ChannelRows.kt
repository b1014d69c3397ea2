/*
 * Forwards channel rows to their composables, reshaping only the arguments: channelRow puts null
 * in the card slot between selected and onClick, and channelItem casts its untyped click handlers.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.quavato.plus.data.model.Channel

/** Channel rows: the player list's numbered card (ChannelScreenComponents.channelListCard) and the browser's item (ChannelItem). */
object ChannelRows {
    /**
     * Number, selection and click pass through as given, and composer and changed go on untouched.
     */
    @JvmStatic
    fun channelRow(channel: Channel, number: Int, selected: Boolean, onClick: Function0<Unit>, composer: Composer, changed: Int) =
        ChannelScreenComponents.channelListCard(channel, number, selected, null, onClick, composer, changed)

    /**
     * The casts check only that each handler is a Function0, and a null onLongClick stays null.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun channelItem(
        channel: Channel, selected: Boolean, onClick: Function0<*>, modifier: Modifier?, onLongClick: Function0<*>?, label: String?,
        composer: Composer, changed: Int, defaults: Int,
    ) = ChannelItem(channel, selected, onClick as () -> Unit, modifier, onLongClick as (() -> Unit)?, label, composer, changed, defaults)
}
