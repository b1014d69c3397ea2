package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** When the controls show with no panel or error, the play/pause button takes the focus once it is laid out. */
class ControlsFocusEffect(private val hasError: Boolean, private val controlsFocus: FocusRequester, private val uiState: State<*>, private val continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = uiState.value as PlayerUiState
        val panelOpen = state.isChannelListVisible || state.isQualityDialogVisible || state.isAudioSubtitleDialogVisible || state.isSpeedDialogVisible
        if (state.isControlsVisible && !panelOpen && !hasError) {
            delay(50L)
            runCatching { controlsFocus.requestFocus() }
        }
    }
}
