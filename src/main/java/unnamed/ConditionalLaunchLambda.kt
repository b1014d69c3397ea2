/*
 * Launches a FetchTask for the depth's packed value, then suspends on a locked read of the
 * progress state and only afterwards launches a ShowMessageTask with what was read; both tasks
 * share the node and progress tracker.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConditionalLaunchLambda(
    val launcher: CoroutineScope,
    val node: StateHolder,
    val progressTracker: ActionCallback
) : suspend (ProgressState, Dp) -> Unit {
    override suspend operator fun invoke(
        dock: ProgressState,
        depth: Dp
    ) {
        val position = depth.packedValue
        launcher.launch {
            FetchTask(node, position, progressTracker).execute()
        }
        // Wait for the gesture to finish before launching the follow-up work
        val released = (dock as MutexGuardedDensity).lockedRead()
        launcher.launch {
            ShowMessageTask(node, released, progressTracker).execute()
        }
    }
}
