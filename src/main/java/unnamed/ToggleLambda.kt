package unnamed

import androidx.compose.runtime.MutableState

/** Flips a Boolean state (kind 3: the sync screen's manual-connection panel). */
class ToggleLambda(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = !(state.value as Boolean)
    }
}
