/*
 * Launches an EventSkeletonTracker coroutine in the view model's scope with the user list, then
 * clears the state right away without waiting for it.
 */
package unnamed

import com.quavato.plus.data.model.KullaniciListesi
import kotlinx.coroutines.launch

class RefreshUsersAction(
    val viewModel: UserViewModel,
    val userList: KullaniciListesi,
    val state: ml1,
    val caseIndex: Int
) : Function0<Unit> {

    override fun invoke() {
        ModelScopes.scopeOf(viewModel).launch(block = EventSkeletonTracker(viewModel, userList, null, 25))
        state.value = null
    }
}
