/*
 * Runs the drag detector for a node over each successive gesture, and on cancellation reports a
 * drag-cancel event to the node's event channel.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class ChannelSendLoop(
    val node: DragNode,
    val pointerScope: PointerScope,
    val startCallback: StartCallback,
    val dragCallback: BoundLambda,
    val endCallback: DragCallback,
    val cancelCallback: DragCallback,
    val slopCallback: CapturingLambda
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val axis = node.axis
            // A mutable long shared with the detection lambda, starting at 0.
            val overSlop = Ref.LongRef()
            GestureDetection.forEachGesture(pointerScope, DragDetectionLambda(cancelCallback, overSlop, axis, startCallback, slopCallback, endCallback, dragCallback, null))
        } catch (e: CancellationException) {
            node.eventChannel?.trySend(DragCancelledEvent.INSTANCE)
            // trySend does not suspend, so it still works inside the cancelled coroutine. The
            // exception is rethrown only when the scope itself is no longer active; otherwise the
            // loop ends quietly.
            if (!scope.isActive) {
                throw e
            }
        }
    }
}
