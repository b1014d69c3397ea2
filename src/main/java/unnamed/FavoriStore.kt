package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavato.plus.data.local.PreferenceManager
import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.FavoriSiralama
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The favourite channels, as read and reordered by the screens. */
class FavoriStore(private val preferences: PreferenceManager) : ViewModel() {
    val favoritesState = preferences.favoritesFlow.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The screens pass FavoriSiralama.anahtar keys; favoriTasi matches stream addresses. */
    fun moveFavorite(fromKey: String, toKey: String) {
        val adres = favoritesState.value.associate { FavoriSiralama.anahtar(it) to it.streamUrl }
        viewModelScope.launch { preferences.favoriTasi(adres[fromKey] ?: return@launch, adres[toKey] ?: return@launch) }
    }

    /** The favourites screen's removal dialog: the channel is unfavourited. */
    fun removeFavorite(channel: Channel) {
        viewModelScope.launch { preferences.toggleFavorite(channel) }
    }
}
