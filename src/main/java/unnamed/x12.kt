package unnamed

import com.quavato.plus.data.model.Channel

/** Whether a favourite is a series episode or a film (the favourites screen's "Dizi/Film" filter). */
object x12 {
    @JvmStatic
    fun g(channel: Channel): Boolean = ChannelKinds.isOnDemand(channel)
}
