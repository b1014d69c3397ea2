package unnamed

import androidx.compose.runtime.MutableState

/** A dialog's dismiss: clears the holder whose value keeps the dialog open. */
class DialogDismissAction(private val holder: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        holder.value = null
    }
}
