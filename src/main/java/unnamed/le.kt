package unnamed

import androidx.compose.runtime.MutableState

/** Closes a dialog: its state goes back to null. */
class le(val state: MutableState<Any?>, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        state.value = null
    }
}
