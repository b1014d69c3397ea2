/*
 * Continuation that resumes DelayProvider.awaitDelay. invokeSuspend saves the result, sets label's
 * sign bit and calls awaitDelay with 0 and itself, and L$0 holds a Ref.LongRef.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class TimedSuspendContinuation(
    @JvmField val owner: DelayProvider,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField
    var `L$0`: Ref.LongRef? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.awaitDelay(0L, this)
    }
}
