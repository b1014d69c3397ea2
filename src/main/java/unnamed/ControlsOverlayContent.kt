/*
 * Builds the AnimatedVisibility content for the player controls. It casts the untyped states to
 * their value types and passes them, with the other arguments, to PlayerControlsOverlay in its
 * parameter order. The resulting lambda is then applied to the visibility scope. The changed flags
 * of the returned lambda are ignored.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import com.quavato.plus.data.model.Channel
import com.quavato.plus.player.PlayerState

/**
 * The player screen's controls overlay (AnimatedVisibility content): PlayerControlsOverlay with the
 * screen's states, in its argument order. Nothing is drawn before a channel is playing.
 */
@Suppress("UNCHECKED_CAST")
fun ControlsOverlayContent(
    metrics: ScreenMetrics, isOnDemand: Boolean, position: State<*>, duration: State<*>, controller: PlayerController, current: Channel?,
    currentIndex: Int, timeText: String, onBack: () -> Unit, uiState: State<*>, playerState: State<*>, errorMessage: State<*>,
    controlsFocus: FocusRequester, isPlaying: State<*>, firstActionState: State<*>, secondActionState: State<*>,
    thirdActionState: State<*>, actionFlag: Boolean,
): (AnimatedVisibilityScope, Composer, Int) -> Unit = { scope, composer, _ ->
    composer.content {
        // With no current channel, the overlay composes nothing.
        if (current != null) {
            // A state holding another type fails only when its value is read, because these
            // generic casts are unchecked. The three action states and actionFlag pass through
            // uncast.
            PlayerControlsOverlay(
                metrics, isOnDemand, position as State<Long>, duration as State<Long>, controller, current, currentIndex, timeText, onBack,
                uiState as State<PlayerUiState>, playerState as State<PlayerState>, errorMessage as State<String?>, controlsFocus,
                isPlaying as State<Boolean>, firstActionState, secondActionState, thirdActionState, actionFlag,
            )(scope)
        }
    }
}
