/*
 * Loads detail and resume data for a slug through the extractor. It chooses the movie path or the
 * series path by passing the detail's type, or a fallback type, to PluginDetailPolicy.filmMi.
 * Movies get a stream and no season map. Series get a season map built from the extractor's
 * episodes. Both methods log any Throwable with the slug and the error's class name, but
 * loadDetail then returns EmptyDetailResult while loadResume returns null.
 */
package unnamed

import android.util.Log

import com.quavato.plus.data.model.MediaItem
import com.quavato.plus.data.model.MediaProgress
import com.quavato.plus.data.plugin.PluginDetailPolicy
import com.quavato.plus.data.plugin.PluginMediaMapper
import com.quavato.plus.plugin.api.QuavaToExtractor

/** Eklentiden detay ve devam ettirme verisini yükler; hata olursa günlüğe yazar. */
internal object PluginDetailLoader {

    /**
     * Returns null when extractor.detail gives null, and falls back to the item's own type when
     * the detail has no type.
     */
    internal suspend fun loadDetail(extractor: QuavaToExtractor, slug: String, item: MediaItem, vm: MediaPlayerViewModel): MediaPlayerDetailResult? = try {
        extractor.detail(slug)?.let { detail ->
            val film = PluginDetailPolicy.filmMi(detail.type ?: item.type)
            val seasons = if (film) null
                          else PluginMediaMapper.sezonHaritasi(extractor.episodes(slug))
            val stream = if (film) vm.resolveStreamSafely(extractor, slug)
                         else null
            DetailResult(
                PluginMediaMapper.detaya(detail, seasons, stream),
                PluginMediaMapper.ilkSezon(seasons)
            )
        }
    } catch (throwable: Throwable) {
        Log.w("QuavatoPlugin", "eklenti detayi alinamadi: $slug: ${throwable::class.java.simpleName}")
        EmptyDetailResult()
    }

    internal suspend fun loadResume(extractor: QuavaToExtractor, progress: MediaProgress): MediaPlayerDetailResult? = try {
        val slug = progress.slug
        extractor.detail(slug)?.let { detail ->
            val film = PluginDetailPolicy.filmMi(detail.type ?: if (progress.isMovie) "movie" else "series")
            if (film) {
                // Movies are resolved with a null episode url.
                ResumeMovieResult(progress, detail, PluginMediaMapper.akisa(extractor.resolveStream(slug, null)))
            } else {
                val seasons = PluginMediaMapper.sezonHaritasi(extractor.episodes(slug))
                // Season keys are strings, so season 2 is looked up as "2". A missing season, or
                // an episode number not found in it, makes the whole result null.
                val players = seasons[progress.season.toString()] ?: return@let null
                val episode = players.firstOrNull { it.episode == progress.episode } ?: return@let null
                ResumeEpisodeResult(
                    progress,
                    detail,
                    episode,
                    PluginMediaMapper.akisa(extractor.resolveStream(slug, episode.url)),
                    seasons[progress.season.toString()].orEmpty()
                )
            }
        }
    } catch (throwable: Throwable) {
        Log.w("QuavatoPlugin", "devam ettirme cozulemedi: ${progress.slug}: ${throwable::class.java.simpleName}")
        null
    }
}
