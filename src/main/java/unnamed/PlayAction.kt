package unnamed

import com.quavato.plus.data.model.EpisodeItem
import com.quavato.plus.data.model.MediaDetailData
import com.quavato.plus.data.model.MediaItem

/**
 * The phone detail's "Hemen İzle" (SeriesDetailContent): a film's stream with its title and poster
 * (the detail's, else the item's) to onPlay, no season, episode or list; nothing without a stream.
 */
class PlayAction(
    private val detail: MediaDetailData?,
    private val onPlay: (String, String, String?, Int?, EpisodeItem?, List<EpisodeItem>?) -> Unit,
    private val item: MediaItem,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val detail = detail ?: return
        val streamUrl = detail.streamUrl
        if (!streamUrl.isNullOrBlank()) onPlay(streamUrl, detail.title, detail.poster ?: item.poster, null, null, null)
    }
}
