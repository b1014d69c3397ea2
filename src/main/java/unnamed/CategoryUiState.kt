package unnamed

import com.quavato.plus.data.model.Category
import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.M3uList

/** The live-TV screen's state: the loaded categories, the selected one's channels and lists, search. */
data class CategoryUiState(
    val isLoading: Boolean,
    val categories: List<Category>,
    val selectedCategoryId: Int?,
    val channels: List<Channel>,
    val m3uLists: List<M3uList>,
    val currentQuery: String,
    val errorMessage: String?,
    val searchFallbackVisible: Boolean,
)
