package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import com.quavato.plus.data.model.Channel

/**
 * The player's remote keys while the controls are hidden: centre or enter shows them, up and down
 * change the channel, left and right seek 10 s in on-demand media. Nothing in the error state.
 */
class PlayerKeyHandler(
    private val hasError: Boolean, private val viewModel: PlayerViewModel, private val current: Channel?, private val isOnDemand: Boolean,
    private val uiState: State<*>, private val seekState: State<*>,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (hasError || event.type != KeyEventType.KeyDown || (uiState.value as PlayerUiState).isControlsVisible) return false
        when (event.key) {
            Key.DirectionCenter, Key.Enter, Key.NumPadEnter -> viewModel.onSingleTap()
            Key.DirectionUp -> viewModel.previousChannel()
            Key.DirectionDown -> viewModel.nextChannel()
            Key.DirectionLeft -> if (isOnDemand) viewModel.skipBack() else return false
            Key.DirectionRight -> if (isOnDemand) viewModel.skipForward() else return false
            else -> return false
        }
        return true
    }
}
