package unnamed

import androidx.compose.runtime.MutableState

/** A settings field's click while it shows its value: opens the editor (editing) and marks it pressed. */
class EditClickBlock(private val pressedState: MutableState<Any?>, private val editingState: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        pressedState.value = true
        editingState.value = true
    }
}
