package unnamed

import androidx.compose.runtime.MutableState

/** Back while a settings field is being edited: hands on the value as it stands and closes the editor. */
class BackPressBlock(private val value: String, private val onValueChange: Function1<*, *>, private val editingState: MutableState<Any?>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onValueChange as (String) -> Any?)(value)
        editingState.value = false
    }
}
