/*
 * Keeps one state flow for the list screen, starting as loading with an empty query, no group and
 * no channels, and init starts a load at once. Each successful load, query change and group change
 * passes through shown, so channels follow the current list, group and query.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.M3uList
import com.quavato.plus.util.Resource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The opened M3U list screen's view model (ChannelScreenComponents.channelListScreen): loads the
 * list through the repository, shows its channels filtered by the selected group and the search
 * query, and toggles favourites.
 */
class ChannelsViewModel(private val repository: UserPlaylistRepository, private val m3uList: M3uList) : ViewModel() {
    private val _uiState = MutableStateFlow(ChannelListState(null, true, null, "", null, emptyList()))
    val uiState: StateFlow<ChannelListState> = _uiState.asStateFlow()

    /**
     * Keeps the repository flow collected for 5 seconds after the last collector leaves, so a
     * quick screen rebuild does not restart it. It reads empty until the first value arrives.
     */
    val favorites: StateFlow<List<Channel>> = repository.favoritesFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    init {
        load(false)
    }

    /** Loads the list again (a fresh download). */
    fun yenile() = load(true)

    private fun load(force: Boolean) {
        // Loading shows and any old error clears before the coroutine starts. The force flag
        // reaches fetchPlaylist as false from init and true from yenile.
        _uiState.value = _uiState.value.copy(isLoading = true, error = null)
        viewModelScope.launch {
            // On error the list falls back to the passed m3uList without running shown, so
            // channels keep their previous value.
            _uiState.value = when (val result = repository.fetchPlaylist(m3uList, force)) {
                is Resource.Success -> shown(_uiState.value.copy(list = result.data, isLoading = false, error = null))
                is Resource.Error -> _uiState.value.copy(list = m3uList, isLoading = false, error = result.message)
                else -> _uiState.value
            }
        }
    }

    fun updateQuery(query: String) {
        _uiState.value = shown(_uiState.value.copy(query = query))
    }

    /** Null shows every group. */
    fun selectGroup(group: String?) {
        _uiState.value = shown(_uiState.value.copy(selectedGroup = group))
    }

    fun toggleFavorite(channel: Channel) {
        viewModelScope.launch { repository.preferences.toggleFavorite(channel) }
    }

    /**
     * Example: the query " news " trims to "news". With no group, "CNN News" stays. With group
     * "Sport", it stays only if its categoryName is "Sport".
     */
    private fun shown(state: ChannelListState): ChannelListState {
        val query = state.query.trim()
        val channels = state.list?.channels.orEmpty()
            .filter { state.selectedGroup == null || it.categoryName == state.selectedGroup }
            .filter { query.isEmpty() || it.name.contains(query, ignoreCase = true) }
        return state.copy(channels = channels)
    }
}
