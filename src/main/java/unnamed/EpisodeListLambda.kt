package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.quavato.plus.data.model.EpisodeItem
import com.quavato.plus.data.model.MediaDetailData
import com.quavato.plus.data.model.MediaItem

/** The phone detail's episode list (SeriesDetailContent): a card per episode, clicked to onEpisodeClick with the season's list. */
class EpisodeListLambda(
    private val episodes: List<EpisodeItem>,
    private val onEpisodeClick: (MediaDetailData, MediaItem, EpisodeItem, List<EpisodeItem>) -> Unit,
    private val detail: MediaDetailData,
    private val item: MediaItem,
    private val seasonEpisodes: List<EpisodeItem>,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = scope.items(episodes) { episode ->
        EpisodeCard(episode, null) { onEpisodeClick(detail, item, episode, seasonEpisodes) }
    }
}
