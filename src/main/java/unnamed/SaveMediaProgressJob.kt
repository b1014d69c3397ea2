/*
 * Saves a copy of the given MediaProgress through the application's preferenceManager, with its
 * position and duration replaced by the values passed in and updatedAt stamped when the coroutine
 * runs.
 */
package unnamed

import com.quavato.plus.QuavaToApplication
import com.quavato.plus.data.model.MediaProgress

import kotlinx.coroutines.CoroutineScope

class SaveMediaProgressJob(
    @JvmField val quavatoApp: QuavaToApplication,
    @JvmField val progress: MediaProgress,
    @JvmField val currentPosMs: Long,
    @JvmField val durationMs: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val manager = quavatoApp.preferenceManager
        val currentTimeMillis = System.currentTimeMillis()
        val updated = progress.copy(
            positionMs = currentPosMs,
            durationMs = durationMs,
            updatedAt = currentTimeMillis,
        )
        manager.saveMediaProgress(updated)
    }
}
