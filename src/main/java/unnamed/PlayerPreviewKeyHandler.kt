package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/**
 * The player's back key, before its children see it: an open panel is left to the back handler;
 * shown controls are hidden; otherwise (also in the error state) the screen is left.
 */
class PlayerPreviewKeyHandler(
    private val panelOpen: Boolean, private val hasError: Boolean, private val viewModel: PlayerViewModel, private val onBack: () -> Unit,
    private val uiState: State<*>,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.key != Key.Back && event.key != Key.Escape) return false
        if (panelOpen) return false
        if (event.type != KeyEventType.KeyUp) return true
        if (!hasError && (uiState.value as PlayerUiState).isControlsVisible) viewModel.hideControls() else onBack()
        return true
    }
}
