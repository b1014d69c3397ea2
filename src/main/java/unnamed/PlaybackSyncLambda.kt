/*
 * Runs one long-lived player job chosen by kind: kinds 0 and 1 collect the player state and
 * subtitle style flows into PlaybackFlowCollector, kinds 2 and 3 hide the notice or the controls
 * after a delay, and any other kind loops forever saving progress. Each of these suspends, so only
 * cancelling the calling coroutine stops the loop.
 */
package unnamed

import com.quavato.plus.QuavaToApplication

class PlaybackSyncLambda(private val kind: Int, private val owner: PlayerController) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> owner.playerEngine.playerState.collect(PlaybackFlowCollector(owner, 0))
            1 -> (owner.application as QuavaToApplication).preferenceManager.subtitleStyleFlow.collect(PlaybackFlowCollector(owner, 1))
            2 -> {
                kotlinx.coroutines.delay(4000L)
                // Copying the current value changes only the flag and leaves other state fields as
                // they are.
                owner.uiState.value = owner.uiState.value.copy(isNoticeVisible = false)
            }
            3 -> {
                kotlinx.coroutines.delay(5000L)
                owner.uiState.value = owner.uiState.value.copy(isControlsVisible = false)
            }
            else -> {
                kotlinx.coroutines.delay(5000L)
                // Saves the playback position every five seconds while something is playing
                while (true) {
                    val progress = owner.currentProgress
                    if (progress != null) {
                        val pos = owner.playerEngine.currentPosition.value
                        val dur = owner.playerEngine.duration.value
                        // A position or duration of zero or below skips the save, so stored
                        // progress is not overwritten with empty values.
                        if (pos > 0L && dur > 0L) {
                            (owner.application as QuavaToApplication).preferenceManager.saveMediaProgress(
                                progress.copy(positionMs = pos, durationMs = dur, updatedAt = System.currentTimeMillis())
                            )
                        }
                    }
                    kotlinx.coroutines.delay(5000L)
                }
            }
        }
    }
}
