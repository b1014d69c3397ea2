package unnamed

import androidx.compose.runtime.MutableState

/** Sets a flag state (14: the source picker opens). */
class StateLambda(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = true
    }
}
