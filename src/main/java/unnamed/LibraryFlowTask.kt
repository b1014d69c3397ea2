package unnamed

import kotlin.Result
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

/**
 * Kinds 1 and 2 of the R8-merged SyncTaskLambda: library suspend lambdas (a flow collected into a
 * producer scope, a state refresh under a mutex), kept apart from the app's sync kinds because the
 * library types they read are not in the build. Nothing constructs them.
 */
class LibraryFlowTask(
    private val kind: Int,
    private val target: Any?,
    private val arg: Any?,
    private val payload: Any?
) {
    /**
     * Kind 2 refreshes the given state and only uses payload.
     */
    constructor(state: RequestState) : this(2, null, null, state)

    /**
     * Kind 1 emits the flow into the receiver, which must be a FlowProducerScope.
     */
    constructor(context: CoroutineContext, flow: Flow<*>) : this(1, null, context, flow)

    @Suppress("UNCHECKED_CAST")
    suspend fun run(receiver: Any?): Any? = when (kind) {
        1 -> {
            val flow = payload as Flow<*>
            val context = arg as CoroutineContext
            val scope = receiver as FlowProducerScope
            // Collect in place when no extra context is requested, otherwise switch context first
            if (context == EmptyCoroutineContext) {
                flow.collect(ScopeSendCollector(scope, 0))
            } else {
                withContext(
                    context,
                    FlowCollectLambda(flow, scope, null, 10) as suspend CoroutineScope.() -> Any?
                )
            }
            Unit
        }
        2 -> {
            val state = payload as RequestStateImpl
            (StateRegistry.tracker.value as StateTracker).track(state, StateRegistry.tag, state.key)
            val mutex = state.mutex
            mutex.lock(null)
            try {
                state.value = state.compute()
                // Wake up a coroutine waiting for the refreshed value
                val waiter = state.waiter
                if (waiter != null) {
                    waiter.resumeWith(Result.success(state.value))
                }
                // Cleared while the mutex is held, so each waiter is resumed at most once even
                // when runs overlap.
                state.waiter = null
            } finally {
                // Released in finally so a throwing compute still frees the mutex; the waiter then
                // stays set.
                mutex.unlock(null)
            }
            Unit
        }        else -> Unit
    }
}
