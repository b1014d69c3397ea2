/*
 * Continuation that, when resumed, stores the result, marks the resume and re-enters owner.execute
 * with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class ResultContinuation2(
    private val owner: ContinuationOwner,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {

    var firstOwner: ContinuationOwner? = null

    var stateMachine: StateHolder3? = null

    var lambda: SuspendLambda? = null

    var result: Any? = null
    var stateFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The whole Result wrapper is kept, not its unwrapped value.
        this.result = result
        // The sign bit tells the owner that it is being resumed.
        stateFlags = stateFlags or Int.MIN_VALUE
        // Only this continuation carries the stored result and flags into execute; the other two
        // arguments are null.
        return owner.execute(null, null, this)
    }
}
