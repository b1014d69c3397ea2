package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.quavato.plus.data.model.MediaDetailData
import com.quavato.plus.data.model.MediaItem

/** The phone's media parts that the lowered code calls (MediaDetailLambda kind 0). */
object SourceHolder {
    /**
     * The phone's detail: SeriesDetailContent in a bottom sheet that closes through onClose, with the
     * episode order (first to last) kept while it is shown.
     */
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    fun mediaDetailContent(
        item: MediaItem, detail: MediaDetailData?, loading: Boolean, error: String?, selectedSeason: Int,
        onSeasonSelect: Function1<*, *>, onPlay: Function6<*, *, *, *, *, *, *>, onEpisodeClick: Function4<*, *, *, *, *>,
        onClose: Function0<*>, composer: Composer, changed: Int,
    ) = composer.content {
        val sortDescending = remember { mutableStateOf(false) }
        ModalBottomSheet({ onClose() }, containerColor = Palette.CARD) {
            SeriesDetailContent(
                loading, error, item, detail, selectedSeason, onSeasonSelect as (Int) -> Unit,
                onEpisodeClick as (MediaDetailData, MediaItem, com.quavato.plus.data.model.EpisodeItem, List<com.quavato.plus.data.model.EpisodeItem>) -> Unit,
                { onClose() }, onPlay as (String, String, String?, Int?, com.quavato.plus.data.model.EpisodeItem?, List<com.quavato.plus.data.model.EpisodeItem>?) -> Unit,
                sortDescending,
            ).invoke(this, currentComposer, 0)
        }
    }
}
