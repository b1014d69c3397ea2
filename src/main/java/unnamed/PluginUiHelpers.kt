package unnamed

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.quavato.plus.data.model.EpisodeItem
import com.quavato.plus.data.model.MediaDetailData
import com.quavato.plus.data.model.MediaItem

/** The plugin media screens' parts that the lowered code calls (ScreenContentLambda3). */
object PluginUiHelpers {
    /**
     * The TV "Dizi & Film" screen: its content slot, and over it the detail of the media that
     * vm.playMedia opened (MediaDetailLambda kind 1).
     */
    @JvmStatic
    fun MediaDetailScreen(
        viewModel: MediaPlayerViewModel, onPlayMedia: Function7<*, *, *, *, *, *, *, *>,
        onPlayEpisode: Function9<*, *, *, *, *, *, *, *, *, *>, onPlugins: Function0<*>, content: Function2<*, *, *>,
        composer: Composer, changed: Int,
    ) = composer.content {
        Box(Modifier.fillMaxSize()) {
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(currentComposer, 0)
            mediaDetail(viewModel, onPlayMedia, onPlayEpisode, 1, currentComposer)
        }
    }

    /**
     * The opened media's detail (MediaDetailLambda: kind 0 the phone's sheet, kind 1 the TV's), while
     * vm's state holds one; back or close drops it. A film's play hands the detail's stream to
     * onPlayMedia(title, slug, streamUrl, poster, audioTracks, subtitles, headers); an episode is
     * resolved by vm.playEpisode and handed to onPlayEpisode(title, slug, episode, streamUrl, poster,
     * audioTracks, subtitles, headers, episodes of its season); an episode that fails shows its message.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun mediaDetail(
        viewModel: MediaPlayerViewModel, onPlayMedia: Function7<*, *, *, *, *, *, *, *>,
        onPlayEpisode: Function9<*, *, *, *, *, *, *, *, *, *>, kind: Int, composer: Composer,
    ) = composer.content {
        val state by viewModel.state.collectAsState()
        val item = state.selectedMedia ?: return@content
        val context = LocalContext.current
        BackHandler { viewModel.clearStreamError() }
        val playMedia = onPlayMedia as (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit
        val playEpisode = onPlayEpisode as (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit
        val onPlay = { streamUrl: String, title: String, poster: String?, _: Int?, _: EpisodeItem?, _: List<EpisodeItem>? ->
            val detail = viewModel.state.value.detail
            if (detail != null) playMedia(title, item.slug, streamUrl, poster, detail.audioTracks, detail.subtitles, detail.streamHeaders)
        }
        val onEpisode = { detail: MediaDetailData, media: MediaItem, episode: EpisodeItem, episodes: List<EpisodeItem> ->
            viewModel.playEpisode(episode, { url ->
                playEpisode(media.title, media.slug, episode, url, detail.poster ?: media.poster, detail.audioTracks, detail.subtitles,
                    detail.streamHeaders, episodes)
            }, { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() })
        }
        MediaDetailLambda(item, state.detail, state.isLoading, state.error, state.selectedPosition, { season: Int -> viewModel.setSelectedPosition(season) },
            onPlay, onEpisode, { viewModel.clearStreamError() }, 0, kind).invoke(currentComposer, 0)
    }
}
