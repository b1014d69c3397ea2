package unnamed

import com.quavato.plus.data.model.Channel

/** Series and film entries of a list are told apart from live channels by their stream path. */
object ChannelKinds {
    fun isSeries(channel: Channel): Boolean = "/series/" in channel.streamUrl

    fun isMovie(channel: Channel): Boolean = "/movie/" in channel.streamUrl
}

fun Channel.isSeriesOrMovie(): Boolean = ChannelKinds.isSeries(this) || ChannelKinds.isMovie(this)
