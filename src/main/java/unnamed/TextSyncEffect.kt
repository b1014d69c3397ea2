package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** A settings field's effect keyed on its value: a value that is not blank keeps the editor open. */
class TextSyncEffect(private val value: String, private val editingState: MutableState<Any?>, private val continuation: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (value.isNotBlank()) editingState.value = true
    }
}
