/*
 * Suspends the caller until the next display frame by posting a frame callback to the main-thread
 * Choreographer and resuming with the frame time in nanoseconds. Cancelling the wait removes the
 * pending callback.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

object ChoreographerFrameClock : FrameClock {
    /**
     * runBlocking on the immediate main dispatcher makes getInstance run on the main thread, so
     * this object holds the main looper's Choreographer.
     */
    val choreographer: Choreographer = runBlocking(Dispatchers.Main.immediate) {
        Choreographer.getInstance()
    }

    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
        suspendCancellableCoroutine { co ->
            val callback = FrameCallbackAdapter(onFrame, co)
            choreographer.postFrameCallback(callback)
            co.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
        }
}
