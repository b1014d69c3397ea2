package unnamed

import com.quavato.plus.data.model.EpisodeItem
import com.quavato.plus.data.model.MediaProgress
import com.quavato.plus.data.plugin.PluginMediaMapper
import com.quavato.plus.plugin.api.QuavaToExtractor
import kotlinx.coroutines.CancellationException

/** MediaPlayerViewModel.playEpisode's load: the episode's stream URL to onReady, or a message to onError. */
suspend fun EpisodeLoadLambda(onError: (String) -> Unit, onReady: (String) -> Unit, extractor: QuavaToExtractor, slug: String, item: EpisodeItem) {
    val url = try {
        PluginMediaMapper.akisa(extractor.resolveStream(slug, item.url)).streamUrl
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ""
    }
    if (url.isBlank()) onError("Bölüm açılamadı.") else onReady(url)
}

/**
 * MediaPlayerViewModel.beginPlayback's load: resumes a continue-watching entry from the source that
 * saved it. A film goes to onPlayMedia(title, slug, streamUrl, poster, audioTracks, subtitles,
 * headers), an episode to onPlayEpisode(title, slug, episode, streamUrl, poster, audioTracks,
 * subtitles, headers, episodes of its season). clearMessage or, with a message, setMessage
 * releases the beginPlayback guard.
 */
suspend fun EpisodeLoadLambda(
    vm: MediaPlayerViewModel,
    progress: MediaProgress,
    onPlayMedia: (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
    onPlayEpisode: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
) {
    val sourceId = progress.kaynakId.ifBlank { vm.state.value.selectedSourceId }
    val extractor = vm.sources.value.firstOrNull { it.id == sourceId }?.extractor
        ?: return vm.setMessage("Bu kaynak açılamadı. Ayarlar'dan kontrol edin.")
    when (val result = PluginDetailLoader.loadResume(extractor, progress)) {
        is ResumeMovieResult -> {
            vm.clearMessage()
            val stream = result.stream
            onPlayMedia(result.detail.title, progress.slug, stream.streamUrl, result.detail.posterUrl ?: progress.poster,
                stream.audioTracks, stream.subtitles, stream.streamHeaders)
        }
        is ResumeEpisodeResult -> {
            vm.clearMessage()
            val stream = result.stream
            onPlayEpisode(result.detail.title, progress.slug, result.episode, stream.streamUrl, result.detail.posterUrl ?: progress.poster,
                stream.audioTracks, stream.subtitles, stream.streamHeaders, result.episodes)
        }
        else -> vm.setMessage("İçerik devam ettirilemedi.")
    }
}
