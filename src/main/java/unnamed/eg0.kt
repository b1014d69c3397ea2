package unnamed

import androidx.compose.runtime.MutableState

/** Puts the long-pressed channel in the dialog state, which shows the dialog for it. */
class eg0(val state: MutableState<Any?>, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(channel: Any?) {
        state.value = channel
    }
}
