package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavato.plus.data.local.PreferenceManager
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The favourite channels, as read and reordered by the screens. */
class FavoriStore(private val preferences: PreferenceManager) : ViewModel() {
    val favoritesState = preferences.favoritesFlow.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun moveFavorite(fromKey: String, toKey: String) {
        viewModelScope.launch { preferences.favoriTasi(fromKey, toKey) }
    }
}
