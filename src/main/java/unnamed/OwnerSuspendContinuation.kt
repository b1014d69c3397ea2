/*
 * Serves as the continuation frame for SuspendOwner.awaitCompletion: on resume it stores the
 * result in output, sets the top bit of label and re-enters awaitCompletion with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class OwnerSuspendContinuation(val owner: SuspendOwner, completion: ContinuationImpl) : ContinuationImpl(completion) {
    var savedOwner: SuspendOwner? = null

    var savedValue: Any? = null

    var output: Any? = null

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        output = result.value
        label = label or Int.MIN_VALUE
        return owner.awaitCompletion(this)
    }
}
