package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/** A panel's first-composition effect: its focus target takes the focus. */
class RequestFocusEffect(private val focusRequester: FocusRequester, private val continuation: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { focusRequester.requestFocus() }
    }
}
