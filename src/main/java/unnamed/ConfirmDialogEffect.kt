package unnamed

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The confirm dialog's entry effect: once its content has been laid out, focus goes to the confirm button. */
class ConfirmDialogEffect(val focus: FocusRequester, val continuation: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withFrameNanos { }
        runCatching { focus.requestFocus() }
    }
}
