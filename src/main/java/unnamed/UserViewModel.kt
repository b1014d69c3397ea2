package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavato.plus.data.model.KullaniciListesi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The user lists' view model ("Listelerim"): the stored lists, and the picked M3U file's reading
 * (SuspendActionLambda2 kind 3, which takes it as the importer holding the context). Saving is
 * PlaylistSaveLambda and deleting RefreshUsersAction, both on this view model.
 */
class UserViewModel(val context: Context, val repository: UserPlaylistRepository) : ViewModel() {
    val playlists: StateFlow<List<KullaniciListesi>> =
        repository.playlistsFlow.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    suspend fun readPlaylistFile(uri: Uri): LoadResult = SuspendActionLambda2(3, this, uri).invoke(null) as LoadResult
}
