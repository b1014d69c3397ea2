package unnamed

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

/** The text field's focus action: takes focus and shows the keyboard. */
class gf(val modifier: Any?, val keyboard: SoftwareKeyboardController?, val focusRequester: FocusRequester) : Function0<Unit> {
    override fun invoke() {
        focusRequester.requestFocus()
        keyboard?.show()
    }
}
