/*
 * A continuation that, when resumed, stores the result, sets the sign bit of its state label and
 * re-enters the owner's execute method with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.SafeContinuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation2(val owner: SuspendTask, completion: ContinuationImpl) :
    ContinuationImpl(completion) {

    var safeResult: SafeContinuation<*>? = null

    var resultValue: Result<Any?> = Result.success(null)

    var stateLabel: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        resultValue = result
        // The sign bit is added on top of the existing label, so the lower bits are kept for
        // execute.
        stateLabel = stateLabel or Int.MIN_VALUE
        return owner.execute(this)
    }
}
