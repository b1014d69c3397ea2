package unnamed

import com.quavato.plus.data.model.SubtitleStyle
import com.quavato.plus.player.PlayerState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 0 takes the engine's states: once a stream plays, the retry count starts again from zero.
 * Kind 1 takes the user's subtitle style to the engine and the screen.
 */
class PlaybackFlowCollector(private val owner: PlayerController, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> if (value == PlayerState.READY && owner.uiState.value.retryCount != 0) {
                owner.uiState.value = owner.uiState.value.copy(retryCount = 0)
            }
            else -> {
                owner.playerEngine.subtitleStyle = value as SubtitleStyle
                owner.subtitleStyle.value = value
            }
        }
    }
}
