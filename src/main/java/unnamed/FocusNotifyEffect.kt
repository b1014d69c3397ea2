package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/** The player buttons' focus effect (keyed on the focus flag): gaining focus runs the callback. */
class FocusNotifyEffect(
    private val onFocus: () -> Unit,
    private val focused: State<*>,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (focused.value as Boolean) onFocus()
    }
}
