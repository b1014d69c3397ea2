package unnamed

import androidx.compose.runtime.MutableState

/** Closes a dialog: its state goes back to null; kinds 26 and 28 set the favourites filter back to all. */
class le(val state: MutableState<Any?>, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        state.value = if (kind == 26 || kind == 28) Filter.ALL else null
    }
}
