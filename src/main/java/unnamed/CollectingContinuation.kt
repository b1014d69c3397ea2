/*
 * Resumes a suspended SettingsFlowMapper.emit: invokeSuspend stores the result, sets label's top
 * bit, then calls emit again with a null value and this continuation, so emit can read both back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CollectingContinuation(
    val collector: SettingsFlowMapper,
    completion: Continuation<*>
) : ContinuationImpl(completion as Continuation<Any?>) {
    var result: Result<Any?> = Result.success(null)
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return (collector::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
