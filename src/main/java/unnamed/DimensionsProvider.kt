package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.quavato.plus.data.model.EpisodeItem
import com.quavato.plus.data.model.MediaDetailData
import com.quavato.plus.data.model.MediaItem

/** The TV detail (MediaDetailContent) and its buttons, as MediaDetailLambda kind 1 and the screen call them. */
object DimensionsProvider {
    /**
     * The TV detail of item: the window's sizes, a focus requester and the episode order (first to
     * last) kept while it is shown.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun mediaDetailLayout(
        item: MediaItem, detail: MediaDetailData?, loading: Boolean, error: String?, selectedSeason: Int,
        onSeasonSelect: Function1<*, *>, onPlay: Function6<*, *, *, *, *, *, *>, onEpisodeClick: Function4<*, *, *, *, *>,
        onClose: Function0<*>, composer: Composer, changed: Int,
    ) = composer.content {
        val focus = remember { FocusRequester() }
        val sortDescending = remember { mutableStateOf(false) }
        MediaDetailContent(
            ig3.m(currentComposer), item, loading, detail, focus,
            onPlay as (String, String, String?, Int?, EpisodeItem?, List<EpisodeItem>?) -> Unit, error, selectedSeason,
            onEpisodeClick as (MediaDetailData, MediaItem, EpisodeItem, List<EpisodeItem>) -> Unit, { onClose() },
            onSeasonSelect as (Int) -> Unit, sortDescending,
        )
    }

    @Composable
    fun PlayButton(text: String, icon: ImageVector, enabled: Boolean, focusRequester: FocusRequester, onClick: () -> Unit) {
        Button(onClick, Modifier.fillMaxWidth().focusRequester(focusRequester), enabled) {
            Icon(icon, null)
            Spacer(Modifier.width(6.dp))
            Text(text)
        }
    }

    /** The header's button; the detail passes its close action. */
    @Composable
    fun WatchlistButton(onClick: () -> Unit) {
        IconButton(onClick) { Icon(Icons.Filled.Close, "Kapat") }
    }

    /** The episode order's toggle: SortSheetContent kind 3 names the current order. */
    @Composable
    fun SortButton(descending: Boolean, onClick: () -> Unit) {
        TextButton(onClick) { SortSheetContent(3, descending).invoke(this, currentComposer, 0) }
    }
}
