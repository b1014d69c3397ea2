/*
 * Continuation frame for MutationGuard.mutate. On resume it saves the result and flags the label,
 * then calls mutate again with two nulls and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.SuspendLambda

class AnimationContinuation(
    val outer: MutationGuard,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var owner: MutationGuard? = null
    var job: JobHandle? = null
    var block: SuspendLambda? = null
    var value: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.value = result
        // OR with Int.MIN_VALUE sets the sign bit and keeps the low bits, so label 1 becomes
        // -2147483647.
        this.label = label or Int.MIN_VALUE
        return outer.mutate(null, null, this)
    }
}
