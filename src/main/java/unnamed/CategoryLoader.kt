/*
 * Refreshes the channel list screen state from the repository. It marks the state as loading and
 * loads category lists, forcing a refresh when the flag is set. On success it stores the
 * categories and the selected category's contents; on error it stores only the message.
 */
package unnamed

import com.quavato.plus.util.Resource

class CategoryLoader(
    val viewModel: ChannelListViewModel,
    val forceRefresh: Boolean
) {
    suspend fun load() {
        val state = viewModel._uiState
        state.value = state.value.copy(isLoading = true, errorMessage = null)
        when (val result = viewModel.repository.loadLists(forceRefresh)) {
            is Resource.Success -> {
                val categories = result.data
                val selectedId = state.value.selectedCategoryId
                // Keeps the previous selection if its id is still present, else takes the first
                // category. Example: a previous id of 5 that is missing selects the first
                // category, and an empty list leaves the selection null with empty channels and
                // lists.
                val selectedCategory = categories.firstOrNull { it.id == selectedId }
                    ?: categories.firstOrNull()
                state.value = state.value.copy(
                    isLoading = false,
                    categories = categories,
                    selectedCategoryId = selectedCategory?.id,
                    channels = selectedCategory?.channels.orEmpty(),
                    m3uLists = selectedCategory?.m3uLists.orEmpty(),
                    errorMessage = null
                )
            }
            is Resource.Error -> {
                state.value = state.value.copy(
                    isLoading = false,
                    errorMessage = result.message
                )
            }
            is Resource.Loading -> Unit
        }
    }
}
