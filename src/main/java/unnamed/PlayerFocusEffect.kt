package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/** With the controls hidden and no panel or error showing, the player's root takes the focus (so its keys work). */
class PlayerFocusEffect(
    private val panelOpen: Boolean, private val hasError: Boolean, private val rootFocus: FocusRequester, private val uiState: State<*>,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!panelOpen && !hasError && !(uiState.value as PlayerUiState).isControlsVisible) runCatching { rootFocus.requestFocus() }
    }
}
