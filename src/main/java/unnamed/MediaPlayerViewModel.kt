/*
 * Keeps the whole detail and player screen state in one MutableStateFlow of DetailUiState and
 * exposes it read-only as state. Every method updates that state by copying the current value.
 * Sources come from the registry and are looked up by id in sources.value whenever playback, an
 * episode or a source switch is requested. A missing source or extractor becomes an error in the
 * state or an onError call. Slow work runs in viewModelScope coroutines: source loads and searches
 * keep their job so that a newer request cancels the older one, and beginPlayback is gated by the
 * isOpeningPlayback flag.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.viewModelScope

import com.quavato.plus.data.local.PreferenceManager
import com.quavato.plus.data.model.EpisodeItem
import com.quavato.plus.data.model.MediaProgress
import com.quavato.plus.data.plugin.MediaKaynak
import com.quavato.plus.data.plugin.MediaSourceRegistry
import com.quavato.plus.data.plugin.PluginMediaMapper
import com.quavato.plus.plugin.api.PluginMedia
import com.quavato.plus.plugin.api.QuavaToExtractor

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MediaPlayerViewModel(
    val preferences: PreferenceManager,
    kaynakDeposu: MediaSourceRegistry,
) : ViewModelBase() {
    /**
     * The starting state holds nulls, false flags, position 1, SourceIdle, empty strings and an
     * empty list. Later updates always copy from the current value, so fields that are not named
     * in a copy keep their values.
     */
    val mutableState = MutableStateFlow(
        DetailUiState(null, null, false, null, 1, false, null, "", SourceIdle, "", false, false, emptyList()),
    )
    val state: StateFlow<DetailUiState> = mutableState.asStateFlow()
    /**
     * This list is empty until the registry first emits. Until then, every lookup by id below
     * finds nothing and takes its source-error path.
     */
    val sources: StateFlow<List<MediaKaynak>> = kaynakDeposu.kaynakAkisi()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
    private val sourceSelection = MutableStateFlow<String?>(null)
    val selectedSource: StateFlow<String?> = sourceSelection.asStateFlow()
    val mediaProgress: StateFlow<List<MediaProgress>> = MappedFlow(preferences.mediaProgressFlow, 4)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
    /**
     * Holds the last source-load job so that selectSource can cancel it before starting another.
     */
    private var streamJob: Job? = null
    /**
     * Holds the last search job. A new search, or leaving fullscreen, cancels it.
     */
    private var searchJob: Job? = null
    init { viewModelScope.launch { PointerInputTask(this@MediaPlayerViewModel)(this) } }
    /**
     * Resets media, detail, loading and error together, so the screen returns to having nothing
     * selected.
     */
    fun clearStreamError() {
        mutableState.value = mutableState.value.copy(selectedMedia = null, detail = null, isLoading = false, error = null)
    }
    fun clearStreamResult() { mutableState.value = mutableState.value.copy(message = null) }

    /**
     * A null requestedSourceId falls back to the current selection. For example, with null and a
     * selected id of "a", source "a" is used. If that source is unknown or has no extractor, only
     * sourceStatus is set, and the selected media is left untouched.
     */
    fun playMedia(media: PluginMedia, requestedSourceId: String?) {
        val state = mutableState.value
        val sourceId = requestedSourceId ?: state.selectedSourceId
        val source = sources.value.firstOrNull { it.id == sourceId }
        val extractor = source?.extractor
        if (extractor == null) {
            mutableState.value = state.copy(sourceStatus = ErrorMessage("Bu kaynak açılamadı. Ayarlar'dan kontrol edin."))
            return
        }
        // Writes the id only when it is non-blank and differs from the current one, which avoids a
        // redundant state emission.
        if (sourceId.isNotBlank() && sourceId != state.selectedSourceId) {
            mutableState.value = mutableState.value.copy(selectedSourceId = sourceId)
        }
        val medyaya = PluginMediaMapper.medyaya(media)
        // Loading is switched on before the slug is known, so the blank-slug branch below has to
        // switch it off again.
        mutableState.value = mutableState.value.copy(
            selectedMedia = medyaya,
            detail = null,
            isLoading = true,
            error = null,
            selectedPosition = 1,
        )
        // Without a slug, the last path segment of the URL is used instead.
        val slug = medyaya.slug.ifBlank { medyaya.url.trimEnd('/').substringAfterLast('/') }
        // For example, with an empty slug and the URL "films/abc/", the trailing slash is dropped
        // and "abc" is used. A URL of "/" leaves a blank slug, so the method stops here.
        if (slug.isBlank()) {
            mutableState.value = mutableState.value.copy(isLoading = false, error = "İçerik bağlantısı bulunamadı.")
            return
        }
        viewModelScope.launch {
            QuavatoActionCoroutine(slug, this@MediaPlayerViewModel, extractor, medyaya)
        }
    }

    /**
     * Also clears isOpeningPlayback, which lets beginPlayback accept a new call.
     */
    fun setMessage(value: String) {
        mutableState.value = mutableState.value.copy(isOpeningPlayback = false, message = value)
    }

    // Returns null when the plugin cannot resolve the stream.
    suspend fun resolveStreamSafely(
        extractor: QuavaToExtractor,
        slug: String,
    ) = try {
        PluginMediaMapper.akisa(extractor.resolveStream(slug, null))
    } catch (throwable: Throwable) {
        // Logs only the exception's class name and the slug.
        Log.w("QuavatoPlugin", "eklenti film akisi cozulemedi: $slug: ${throwable::class.java.simpleName}")
        null
    }
    fun clearMessage() { mutableState.value = mutableState.value.copy(isOpeningPlayback = false, message = null) }

    /**
     * Unlike playMedia, this method uses only the stored slug, with no URL fallback, and it
     * reports failures through onError instead of the state.
     */
    fun playEpisode(item: EpisodeItem, onReady: (String) -> Unit, onError: (String) -> Unit) {
        val state = mutableState.value
        val slug = state.selectedMedia?.slug.orEmpty()
        if (slug.isBlank()) return onError("İçerik bağlantısı bulunamadı.")
        val extractor = sources.value.firstOrNull { it.id == state.selectedSourceId }?.extractor ?: return onError("Bu kaynak açılamadı. Ayarlar'dan kontrol edin.")
        viewModelScope.launch { EpisodeLoadLambda(onError, onReady, extractor, slug, item) }
    }

    /**
     * An unknown id returns before cancelling anything. A known id cancels the running load even
     * when its extractor is missing.
     */
    fun selectSource(sourceId: String) {
        val source = sources.value.firstOrNull { it.id == sourceId } ?: return
        streamJob?.cancel()
        val extractor = source.extractor
        if (extractor == null) {
            mutableState.value = mutableState.value.copy(
                selectedSourceId = source.id,
                sourceStatus = ErrorMessage("Bu kaynak açılamadı. Ayarlar'dan kontrol edin."),
            )
            return
        }
        mutableState.value = mutableState.value.copy(sourceStatus = NoError, selectedSourceId = source.id)
        streamJob = viewModelScope.launch {
            SourceLoadLambda(this@MediaPlayerViewModel, extractor, source)
        }
    }
    /**
     * Re-runs selectSource with the current id. If that id is not among the sources, nothing
     * happens.
     */
    fun reselectSource() { selectSource(mutableState.value.selectedSourceId) }
    /**
     * Turning fullscreen off cancels any search and clears the query, the searching flag and the
     * results. Turning it on keeps them as they are.
     */
    fun setFullscreen(enabled: Boolean) {
        if (!enabled) searchJob?.cancel()
        mutableState.value = mutableState.value.copy(
            isFullscreen = enabled,
            searchQuery = if (enabled) mutableState.value.searchQuery else "",
            isSearching = if (enabled) mutableState.value.isSearching else false,
            searchResults = if (enabled) mutableState.value.searchResults else emptyList(),
        )
    }
    /**
     * The raw text is stored for display, but the trimmed text is searched. For example, "  "
     * trims to empty, so the results are cleared and no job starts.
     */
    fun search(value: String) {
        mutableState.value = mutableState.value.copy(searchQuery = value)
        val query = value.trim()
        searchJob?.cancel()
        if (query.isEmpty()) {
            mutableState.value = mutableState.value.copy(isSearching = false, searchResults = emptyList())
            return
        }
        searchJob = viewModelScope.launch {
            SearchLambda(this@MediaPlayerViewModel, query)
        }
    }
    fun saveProgress(progress: MediaProgress) { viewModelScope.launch { SaveProgressLambda(this@MediaPlayerViewModel, progress) } }

    fun beginPlayback(
        progress: MediaProgress,
        onPlayMedia: (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
        onPlayEpisode: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
    ) {
        // Ignores repeat calls until clearMessage or setMessage resets isOpeningPlayback.
        if (mutableState.value.isOpeningPlayback) return
        // The flag is set before the coroutine is launched, so a second call made before that
        // coroutine runs stops at the guard.
        mutableState.value = mutableState.value.copy(isOpeningPlayback = true, message = null)
        viewModelScope.launch {
            EpisodeLoadLambda(this@MediaPlayerViewModel, progress, onPlayMedia, onPlayEpisode)
        }
    }
    fun setSelectedPosition(position: Int) { mutableState.value = mutableState.value.copy(selectedPosition = position) }
}
