package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/** The player's error effect (keyed on the error flag and the retry count): the error card's button takes the focus. */
class RetryFocusEffect(private val hasError: Boolean, private val retryFocus: FocusRequester, private val continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (hasError) runCatching { retryFocus.requestFocus() }
    }
}
