/*
 * Keeps a channel browser's state: a category UI state that selection and search change, plus
 * read-only flows taken from the repository. filteredChannels combines recentsFlow with the
 * selected category id from that state. Search and selection read repository.lists and
 * playlistCache directly and write a whole new state with copy. Loading runs through
 * CategoryLoader, which receives this view model, and preference writes are launched in
 * viewModelScope.
 */
package unnamed

import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.M3uIcerikPolicy
import com.quavato.plus.data.model.M3uList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChannelListViewModel(
    val repository: UserPlaylistRepository
) : ViewModel() {

    private var isBusy = false

    /**
     * Holds the last refresh coroutine so that the next refresh can cancel it first.
     */
    private var loadJob: Job? = null

    /**
     * uiState is a read-only view of this same flow, and every change below replaces the whole
     * value with copy.
     */
    val _uiState = MutableStateFlow(
        CategoryUiState(true, emptyList(), null, emptyList(), emptyList(), "", null, false)
    )
    val uiState: StateFlow<CategoryUiState> = _uiState.asStateFlow()

    val channels = repository.favoritesFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val categories = repository.recentsFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Because of distinctUntilChanged, search or list edits that keep the same selectedCategoryId
     * do not re-run the filter. A null id passes every recent through, and id 3 keeps only
     * channels whose categoryId is 3.
     */
    val filteredChannels: StateFlow<List<Channel>> = combine(
        repository.recentsFlow,
        _uiState.map { it.selectedCategoryId }.distinctUntilChanged()
    ) { flatChannels, selectedId ->
        if (selectedId == null) flatChannels
        else flatChannels.filter { it.categoryId == selectedId }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    private val _active = MutableStateFlow(false)
    val active: StateFlow<Boolean> = _active.asStateFlow()

    /** The browser's recently-watched tab (true) or its categories (false). */
    fun showRecents(show: Boolean) {
        _active.value = show
    }

    /**
     * Returns before the preference change finishes, as removeRecent does, because the work is
     * launched in viewModelScope.
     */
    fun toggleFavorite(channel: Channel) {
        viewModelScope.launch { repository.preferences.toggleFavorite(channel) }
    }

    fun removeRecent(channel: Channel) {
        viewModelScope.launch { repository.preferences.removeRecentChannel(channel) }
    }

    /**
     * Only a categoryId found among the loaded categories is selected. A null id, or an unknown
     * one such as 9 with categories 1 and 2, changes nothing.
     */
    fun syncCategoryWithChannel(channel: Channel) {
        val validIds = _uiState.value.categories.map { it.id }
        val targetId = channel.categoryId?.takeIf { it in validIds }

        if (targetId != null) {
            selectCategory(targetId)
        }
    }

    /**
     * Cancelling first keeps one load at a time, and forceRefresh is passed to CategoryLoader
     * unchanged.
     */
    fun refresh(forceRefresh: Boolean) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            isBusy = true
            CategoryLoader(this@ChannelListViewModel, forceRefresh).load()
            isBusy = false
        }
    }

    fun updateSearchQuery(query: String) {
        val trimmed = query.trim()
        // A blank query such as "  " re-selects the current category, if there is one. The copy
        // must come after that, because selectCategory clears currentQuery and the copy then
        // stores the raw query and hides the fallback.
        if (trimmed.isBlank()) {
            _uiState.value.selectedCategoryId?.let { selectCategory(it) }
            _uiState.value = _uiState.value.copy(currentQuery = query, searchFallbackVisible = false)
            return
        }

        val searchedChannels: List<Channel> = if (trimmed.isBlank()) {
            emptyList()
        } else {
            // Matches, ignoring case, on name or category name over each list's own channels and
            // the channels of m3u lists already in playlistCache. M3u lists that are not cached
            // add nothing.
            val categoryChannels = repository.lists.flatMap { it.channels }
            val m3uChannels = repository.lists.flatMap { it.m3uLists }.flatMap { repository.playlistCache[it.url]?.channels.orEmpty() }
            (categoryChannels + m3uChannels)
                .filter { channel ->
                    channel.name.contains(trimmed, ignoreCase = true) ||
                        channel.categoryName?.contains(trimmed, ignoreCase = true) == true
                }
                // Aynı yayın adresine sahip kanalları bir kez gösteriyoruz
                .distinctBy { it.streamUrl }
        }

        val current = _uiState.value

        // İçeriği henüz yüklenmemiş M3U listelerinin sayısı
        val allM3uLists: List<M3uList> = repository.lists.flatMap { it.m3uLists }
        val loadedUrls = repository.playlistCache.keys
        // For example, 3 m3u lists with 1 cached url gives 2, and M3uIcerikPolicy uses that count
        // to set the fallback flag.
        val unloadedCount = allM3uLists.count { it.url !in loadedUrls }

        // selectedCategoryId is kept while channels are replaced and m3uLists cleared, so a later
        // blank query can restore that category.
        _uiState.value = current.copy(
            channels = searchedChannels,
            m3uLists = emptyList(),
            currentQuery = query,
            searchFallbackVisible = M3uIcerikPolicy.aramaUyariGorunurMu(true, unloadedCount)
        )
    }

    /**
     * An id missing from categories is still stored as selectedCategoryId, with empty channels and
     * m3u lists. currentQuery is reset on every call.
     */
    fun selectCategory(id: Int) {
        val cat = _uiState.value.categories.find { it.id == id }
        val channels = cat?.channels.orEmpty()
        val m3uLists = cat?.m3uLists.orEmpty()

        _uiState.value = _uiState.value.copy(
            selectedCategoryId = id,
            channels = channels,
            m3uLists = m3uLists,
            currentQuery = ""
        )
    }
}
