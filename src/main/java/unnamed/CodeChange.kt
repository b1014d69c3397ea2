package unnamed

import androidx.compose.runtime.MutableState

/** A text field's change on the sync screen (kind 0): the typed text goes into its state. */
class CodeChange(private val state: MutableState<*>, private val kind: Int) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: String) {
        (state as MutableState<Any?>).value = text
    }
}
