package unnamed

import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.M3uList

/**
 * The opened M3U list screen's state (ChannelsViewModel): the list once loaded, loading and error,
 * the search query and selected group, and the channels they leave shown.
 */
data class ChannelListState(
    val list: M3uList?,
    val isLoading: Boolean,
    val error: String?,
    val query: String,
    val selectedGroup: String?,
    val channels: List<Channel>,
)
