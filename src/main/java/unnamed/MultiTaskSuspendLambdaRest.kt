/*
 * Builds and runs variant 1 of MultiTaskSuspendLambda. create stores the given value as the
 * lambda's receiver, and invokeSuspend later takes that receiver as the coroutine scope in which
 * to start two sync tasks over the same source and target.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * MultiTaskSuspendLambda's variant 1 (a library effect launching two SyncTaskLambda children
 * undispatched), moved unchanged out of it: the library kinds it starts are not the app's.
 */
object MultiTaskSuspendLambdaRest {
    fun create(source: Any?, payload: Any?, continuation: kotlin.coroutines.Continuation<Any?>, value: Any?) = when (1) {
            1 -> {
                val lambda = MultiTaskSuspendLambda(source as SyncSource, payload as SyncTarget, continuation, 1)
                lambda.receiver = value
                lambda
            }
        else -> null
    }

    fun invokeSuspend(result: Result<Any?>, receiver: Any?, source: Any?, payload: Any?): Any? {
        when (1) {
            1 -> {
                // Rethrows a failure the coroutine was resumed with, before any child starts.
                result.getOrThrow()
                val scope = receiver as CoroutineScope
                // UNDISPATCHED runs each child on this thread up to its first suspension, so task
                // 1 starts before task 2. Only the second Job is returned.
                val start = CoroutineStart.UNDISPATCHED
                val syncSource = source as SyncSource
                val syncTarget = payload as SyncTarget
                scope.launch(
                    start = start,
                    block = SyncTaskLambda(syncSource, syncTarget, null, 1) as suspend CoroutineScope.() -> Unit
                )
                return scope.launch(
                    start = start,
                    block = SyncTaskLambda(syncSource, syncTarget, null, 2) as suspend CoroutineScope.() -> Unit
                )
            }
        }
        return null
    }
}
