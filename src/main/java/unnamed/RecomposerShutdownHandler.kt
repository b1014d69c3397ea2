/*
 * Runs when the recomposer's effect job completes and moves the recomposer toward shutdown,
 * wrapping the cause in a CancellationException.
 */
package unnamed

import kotlinx.coroutines.CancellationException

class RecomposerShutdownHandler(
    val recomposer: RecompositionLoop,
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        val exception = CancellationException("Recomposer effect job completed", cause)
        val controller = recomposer
        // Under stateLock, a present runner job sets the state to ShuttingDown, cancels the job
        // and drops the pending continuation. With no runner job, the exception becomes closeCause
        // and the state goes straight to ShutDown.
        synchronized(controller.stateLock) {
            val throwable = controller.runnerJob
            if (throwable != null) {
                controller.stateFlow.value = RecomposerState.ShuttingDown
                throwable.cancel(exception)
                controller.pendingContinuation = null
                throwable.invokeOnCompletion(DispatchLambda4(13, controller, cause))
            } else {
                controller.closeCause = exception
                controller.stateFlow.value = RecomposerState.ShutDown
            }
        }
    }
}
