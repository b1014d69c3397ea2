/*
 * Packs many small one-argument callbacks into one Function1: kind picks a branch, and target is
 * the captured object that each branch casts to its own type. Branches render collection elements,
 * fetch URLs as strings, build list keys, compare records, test membership and push values into
 * state holders, each returning its value or Unit.
 */
package unnamed

import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.MediaProgress
import com.quavato.plus.player.ResizeMode
import com.quavato.plus.plugin.api.PluginHomeSection
import com.quavato.plus.plugin.api.PluginMedia

import java.io.IOException

import kotlin.collections.AbstractCollection
import kotlin.collections.AbstractMap
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

import okhttp3.OkHttpClient
import okhttp3.Request

class SwitchFunction(val kind: Int, val target: Any?) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val target = target

        when (kind) {
            // Printing a collection that contains itself shows a placeholder instead of recursing
            // forever.
            0 -> return if (p1 === target as AbstractCollection<*>) "(this Collection)" else p1.toString()
            1 -> return (p1 as Map.Entry<*, *>).let { e -> listOf(e.key, e.value).joinToString("=") { if (it === target as AbstractMap<*, *>) "(this Map)" else it.toString() } }
            // Kind 2 (a copy of library code) is in DiskLruCache.kt, left out of the build.
            3 -> {
                val cache = target as PlaylistCache
                val str = p1 as String
                // The request asks for revalidation with Cache-Control no-cache, and any Throwable
                // becomes a failure that getOrNull turns into null.
                val body = try {
                    Result.success(cache.fetch(Request.Builder().url(str).header("Cache-Control", "no-cache").build()))
                } catch (e: Throwable) {
                    Result.failure(e)
                }.getOrNull() as String?
                return body
            }
            4 -> return (target as MatchGroupCollection)[p1 as Int]
            5 -> {
                val group = target as PluginSearchGroup
                val media = p1 as PluginMedia
                // For sourceId "a" and media id "7" the key is "a_7".
                return group.sourceId + "_" + media.id
            }
            6 -> {
                val holder = target as FloatStateHolder
                holder.floatValue = p1 as Float
                return Unit
            }
            7 -> {
                val resizeState = target as ControlsStateHolder
                val playerView = p1 as ExoPlayerView
                // Layout and redraw are requested only when the view's resize mode differs from
                // the held ResizeMode value, so repeated calls with the same mode do nothing.
                if (playerView.resizeMode != (resizeState.value as ResizeMode).value) {
                    playerView.resizeMode = (resizeState.value as ResizeMode).value
                    playerView.requestLayout()
                    playerView.invalidate()
                }
                return Unit
            }
            8 -> {
                val channel = target as Channel
                val p = p1 as Channel
                // Two channels match only when both id and streamUrl are equal.
                return p.id == channel.id && p.streamUrl == channel.streamUrl
            }
            9 -> {
                val progress = target as MediaProgress
                val other = p1 as MediaProgress
                return other.progressKey == progress.progressKey
            }
            10 -> return p1 in target as Array<Any?>
            11 -> return p1 in target as Collection<*>
            12 -> return p1 in target as List<*>
            // The add result is discarded and Unit returned.
            13 -> return (target as ArrayList<String>).add(p1 as String).let { Unit }
            14 -> {
                val mediaSection = target as PluginHomeSection
                val media = p1 as PluginMedia
                // The key joins section title and media id, so title "Top" with id "7" gives
                // "Top_7".
                return mediaSection.title + "_" + media.id
            }
            15 -> {
                val repository = target as UserPlaylistRepository
                val url = p1 as String
                val result = try {
                    // use closes the response on every path; an unsuccessful status yields null,
                    // and any thrown error also ends as null.
                    val response = (repository.network.httpClient.value as OkHttpClient)
                        .newCall(Request.Builder().url(url).build()).execute()
                    Result.success(
                        response.use {
                            if (it.isSuccessful) it.body?.string() else null
                        }
                    )
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                return result.getOrNull()
            }
            16 -> return (p1 as KTypeProjection).toString()
            else -> {
                // Every kind not matched above lands here: the float becomes the progress of a
                // copied UpdateUiState that replaces the state value.
                val viewModel = target as AppUpdateViewModel
                val progress = p1 as Float
                val state = viewModel.mutableState
                state.value = (state.value as UpdateUiState).copy(progress = progress)
                return Unit
            }
        }
    }

}
