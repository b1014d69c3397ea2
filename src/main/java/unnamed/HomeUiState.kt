package unnamed

/**
 * The home screen's state. searchResults holds one PluginSearchGroup per source searched; the
 * top-bar actions are hidden while the search is open.
 */
data class HomeUiState(
    val selectedSourceId: String = "",
    val selectedPluginId: String = "",
    val content: HomeContent = HomeContentLoading,
    val searchOpen: Boolean = false,
    val searchQuery: String = "",
    val searchLoading: Boolean = false,
    val searchResults: List<PluginSearchGroup> = emptyList(),
) {
    val actionsHidden: Boolean get() = searchOpen
}
