package unnamed

import androidx.compose.runtime.MutableState

/** Closes the favourite dialog: its state goes back to null. */
class h33(val state: MutableState<Any?>, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        state.value = null
    }
}
