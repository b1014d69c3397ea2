package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** A settings field's effect keyed on its editing flag: once the editor closes, the pressed mark is cleared. */
class FocusResetEffect(private val editingState: MutableState<Any?>, private val pressedState: MutableState<Any?>, private val continuation: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!(editingState.value as Boolean)) pressedState.value = false
    }
}
