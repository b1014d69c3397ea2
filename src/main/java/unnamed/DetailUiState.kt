package unnamed

import com.quavato.plus.data.model.MediaDetailData
import com.quavato.plus.data.model.MediaItem
import com.quavato.plus.data.plugin.MediaSourcePolicy

/**
 * MediaPlayerViewModel's state: the opened media and its detail, the selected season, the
 * selected source and its status, and the search across sources (one PluginSearchGroup per source).
 */
data class DetailUiState(
    val selectedMedia: MediaItem?,
    val detail: MediaDetailData?,
    val isLoading: Boolean,
    val error: String?,
    val selectedPosition: Int,
    val isFullscreen: Boolean,
    val message: String?,
    val selectedSourceId: String,
    val sourceStatus: SourceStatus,
    val searchQuery: String,
    val isSearching: Boolean,
    val isOpeningPlayback: Boolean,
    val searchResults: List<PluginSearchGroup>,
) {
    /** The search text, as UiAction reads it. */
    @JvmField val query: String = searchQuery

    /** The plugin behind the selected source, as ChannelListBuilder reads it. */
    @JvmField val pluginId: String = MediaSourcePolicy.pluginIdCikar(selectedSourceId).orEmpty()
}
