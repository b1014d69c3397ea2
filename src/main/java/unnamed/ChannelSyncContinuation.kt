/*
 * Holds the resumable state for PlanEvaluator.evaluate. invokeSuspend stores the delivered result
 * and flags the label. It then re-enters evaluate with null arguments and this continuation, so
 * the state needed to continue is read from the fields kept here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ChannelSyncContinuation(completion : Continuation<Any?>?) : ContinuationImpl(completion) {

    @JvmField var label : Int = 0
    @JvmField var result : Any? = null
    @JvmField var target : DelegatingHolder? = null
    @JvmField var scope : TaskScope? = null

    override fun invokeSuspend(result : Result<Any?>) : Any? {
        this.result = result
        // The sign bit marks a resumption through this continuation.
        label = label or Int.MIN_VALUE
        return PlanEvaluator.evaluate(null, null, null, null, this)
    }
}
