package unnamed

import com.quavato.plus.data.model.KullaniciListesi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The user lists view model's delete coroutine (RefreshUsersAction): the list, its file and its cache entry go. */
class EventSkeletonTracker(
    private val viewModel: UserViewModel,
    private val liste: KullaniciListesi,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.repository.deletePlaylist(liste)
}
