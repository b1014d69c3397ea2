package unnamed

import androidx.compose.runtime.MutableState

/**
 * Sets a flag state (14: the source picker opens; 20: the reset dialog opens), clears it (18: the reset dialog
 * closes), or toggles it (19: the device-mode row's choices open or close; a flag never set, null, counts as closed).
 */
class StateLambda(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = when (kind) {
            19 -> state.value != true
            18 -> false
            else -> true
        }
    }
}
