package unnamed

import androidx.compose.ui.input.key.KeyEvent

/** A confirmation dialog's key handling (ConfirmDialogContent): no key is taken from the buttons. */
class DialogState {
    fun handleKeyEvent(event: KeyEvent): Boolean = false
}
