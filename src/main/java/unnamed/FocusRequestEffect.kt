package unnamed

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * SortSheetContent kind 0's effect: while focused is true the field takes the focus and the
 * keyboard shows; otherwise the keyboard hides.
 */
class FocusRequestEffect(
    private val focused: Boolean,
    private val keyboard: SoftwareKeyboardController?,
    private val requester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (focused) {
            requester.requestFocus()
            keyboard?.show()
        } else {
            keyboard?.hide()
        }
    }
}
