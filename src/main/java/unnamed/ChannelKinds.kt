package unnamed

import com.quavato.plus.data.model.Channel

/** Series and film entries of a list are told apart from live channels by their stream path. */
object ChannelKinds {
    fun isSeries(channel: Channel?): Boolean = channel != null && "/series/" in channel.streamUrl

    fun isMovie(channel: Channel?): Boolean = channel != null && "/movie/" in channel.streamUrl

    /** A series episode or a film: the player seeks in it instead of switching channels. */
    fun isOnDemand(channel: Channel?): Boolean = isSeries(channel) || isMovie(channel)

    /** The channel's place in the zapping list, from 1: "3 / 120". */
    fun positionLabel(index: Int, total: Int, channel: Channel?): String = "${index + 1} / $total"

    /** The reconnect card's line: the error, if any, and the attempt number. */
    fun reconnectMessage(retryCount: Int, error: String?): String = buildString {
        if (error != null) append(error)
        if (retryCount > 0) {
            if (isNotEmpty()) append('\n')
            append("Deneme ").append(retryCount)
        }
    }
}

fun Channel.isSeriesOrMovie(): Boolean = ChannelKinds.isSeries(this) || ChannelKinds.isMovie(this)
