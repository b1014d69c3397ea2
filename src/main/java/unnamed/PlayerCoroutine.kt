package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The player view model's background work, which TaskDispatcher kind 5 launches in its scope: the
 * engine-state and subtitle-style collectors and the progress-save loop (PlaybackSyncLambda 0, 1, 4).
 */
class PlayerCoroutine(private val page: PlayerController) {
    operator fun invoke(scope: CoroutineScope) {
        for (kind in intArrayOf(0, 1, 4)) scope.launch { PlaybackSyncLambda(kind, page)() }
    }
}
