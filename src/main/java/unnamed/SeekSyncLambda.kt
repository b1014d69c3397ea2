package unnamed

import androidx.compose.foundation.gestures.scrollBy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The edge scroll of a favourite drag: while the pointer stays in the edge zone (edgeZone of
 * extent at either end) the grid scrolls toward that edge, as far each frame as the pointer is
 * into the zone, and the drop target follows. The controller cancels it when the pointer leaves.
 */
class SeekSyncLambda(
    private val controller: ChannelReorderController,
    private val edgeZone: Float,
    private val extent: Float,
    private val continuation: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            val position = controller.offset.value.toFloat()
            val step = if (position < edgeZone) position - edgeZone else position - (extent - edgeZone)
            controller.source.scrollBy(step)
            controller.onPositionChanged(controller.offset.value.packed)
            delay(16)
        }
    }
}
