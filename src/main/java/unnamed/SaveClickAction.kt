package unnamed

import androidx.compose.runtime.MutableState

/**
 * The list editor's save click (ListEditorContent), as PlaylistEditorContent saves: marks the save busy, clears the
 * error and hands the list and [resultState]'s value to [saveAction] with a callback; a null message closes the
 * editor ([onDone]), any other is shown.
 */
class SaveClickAction(
    private val saveAction: Function3<*, *, *, *>,
    private val busyState: MutableState<*>,
    private val errorState: MutableState<*>,
    private val listState: MutableState<*>,
    private val resultState: MutableState<*>,
    private val onDone: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val busy = busyState as MutableState<Any?>
        val error = errorState as MutableState<Any?>
        busy.value = true
        error.value = null
        (saveAction as (Any?, Any?, Any?) -> Any?)(listState.value, resultState.value, { message: Any? ->
            busy.value = false
            error.value = message?.toString()
            if (message == null) onDone()
        })
    }
}
