package unnamed

import androidx.navigation.NavController
import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.MediaProgress
import com.quavato.plus.data.model.StreamHeaders

/**
 * A plugin film to the player (ScreenContentLambda3's onPlayMedia, as ChannelListBuilder does for an
 * episode): one channel with the stream's headers and user agent, its progress context under the
 * selected source's plugin, the stream's audio tracks and subtitles in ChannelStore, then "player".
 */
class PlaybackFunction7(
    private val viewModel: MediaPlayerViewModel,
    private val navigator: NavController,
) : (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(title: Any?, slug: Any?, streamUrl: Any?, poster: Any?, audioTracks: Any?, subtitles: Any?, headers: Any?) {
        title as String
        val streamHeaders = headers as StreamHeaders
        val id = title.hashCode() and Int.MAX_VALUE
        val channel = Channel(id, title, streamUrl as String, poster as String?, null, 0, streamHeaders.headers.ifEmpty { null },
            streamHeaders.userAgent, true, "$title (Film)")
        ChannelStore.channelList = audioTracks as List<*>
        ChannelStore.sourceList = subtitles as List<*>
        ChannelStore.progressMap = mapOf(id to MediaProgress(slug as String, title, poster, true).asContext(viewModel.state.value.pluginId))
        ChannelStore.playbackMap = emptyMap<Any, Any>()
        ChannelStore.channel = channel
        ChannelStore.setChannels(listOf(channel))
        NavigationUtils.navigate(navigator, "player", null, 6)
    }
}
