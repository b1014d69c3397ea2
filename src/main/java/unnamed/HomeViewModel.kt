package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavato.plus.data.local.PreferenceManager
import com.quavato.plus.data.model.MediaProgress
import com.quavato.plus.data.plugin.MediaKaynak
import com.quavato.plus.data.plugin.MediaSourcePolicy
import com.quavato.plus.data.plugin.MediaSourceRegistry
import com.quavato.plus.plugin.api.PluginMedia
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The plugin home screen: the installed sources, the selected source's home page, the search
 * across sources and the continue-watching history.
 */
class HomeViewModel(
    private val preferences: PreferenceManager,
    kaynakDeposu: MediaSourceRegistry,
) : ViewModel() {
    private val mutableState = MutableStateFlow(HomeUiState())
    val uiState: StateFlow<HomeUiState> = mutableState.asStateFlow()
    val sources: StateFlow<List<MediaKaynak>> = kaynakDeposu.kaynakAkisi()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val history: StateFlow<List<MediaProgress>> = preferences.mediaProgressFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    private val secimler = Channel<Pair<PluginMedia, String>>(Channel.BUFFERED)
    /** A media picked on the home screen or in the search, with the id of the source it came from. */
    val mediaSelections: Flow<Pair<PluginMedia, String>> = secimler.receiveAsFlow()
    private var homeJob: Job? = null
    private var searchJob: Job? = null

    init {
        // The selection stays on a source that is still listed, else moves to the first one.
        viewModelScope.launch {
            sources.collect { kaynaklar ->
                val secili = MediaSourcePolicy.secimDuzelt(mutableState.value.selectedSourceId, kaynaklar)
                if (secili != mutableState.value.selectedSourceId) selectSource(secili)
            }
        }
    }

    fun selectSource(sourceId: String) {
        homeJob?.cancel()
        val extractor = sources.value.firstOrNull { it.id == sourceId }?.extractor
        if (extractor == null) {
            mutableState.value = mutableState.value.copy(selectedSourceId = sourceId, selectedPluginId = "", content = HomeContentLoading)
            return
        }
        mutableState.value = mutableState.value.copy(
            selectedSourceId = sourceId,
            selectedPluginId = MediaSourcePolicy.pluginIdCikar(sourceId).orEmpty(),
            content = HomeContentLoading,
        )
        homeJob = viewModelScope.launch {
            val content = try {
                HomeContentLoaded(extractor.home())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                HomeContentError("Ana sayfa yüklenemedi.")
            }
            mutableState.value = mutableState.value.copy(content = content)
        }
    }

    /** Loads the selected source's home page again (refresh, retry and the top-bar button). */
    fun reselectSource() = selectSource(mutableState.value.selectedSourceId)

    fun openSearch() {
        mutableState.value = mutableState.value.copy(searchOpen = true)
    }

    /** Closing the search drops its query and results. */
    fun closeSearch() {
        searchJob?.cancel()
        mutableState.value = mutableState.value.copy(searchOpen = false, searchQuery = "", searchLoading = false, searchResults = emptyList())
    }

    /** Searches every source that has an extractor, one group per source, in list order. */
    fun search(value: String) {
        mutableState.value = mutableState.value.copy(searchQuery = value)
        val query = value.trim()
        searchJob?.cancel()
        if (query.isEmpty()) {
            mutableState.value = mutableState.value.copy(searchLoading = false, searchResults = emptyList())
            return
        }
        mutableState.value = mutableState.value.copy(searchLoading = true, searchResults = emptyList())
        searchJob = viewModelScope.launch {
            for (kaynak in sources.value) {
                val extractor = kaynak.extractor ?: continue
                val grup = try {
                    PluginSearchGroup(kaynak.id, kaynak.ad, null, extractor.search(query))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    PluginSearchGroup(kaynak.id, kaynak.ad, "Arama başarısız.", emptyList<PluginMedia>())
                }
                mutableState.value = mutableState.value.copy(searchResults = mutableState.value.searchResults + grup)
            }
            mutableState.value = mutableState.value.copy(searchLoading = false)
        }
    }

    /** Hands a picked media on to mediaSelections; without a source id it comes from the selected source. */
    fun eklentiSec(media: PluginMedia, sourceId: String = mutableState.value.selectedSourceId) {
        secimler.trySend(media to sourceId)
    }

    /** Removes an entry from the continue-watching history. */
    fun removeProgress(progress: MediaProgress) {
        viewModelScope.launch { preferences.removeMediaProgress(progress.progressKey) }
    }
}
