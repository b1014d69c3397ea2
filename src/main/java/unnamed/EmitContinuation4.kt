/*
 * Holds the suspension state of SettingsFlowMapper.emit: the resume label, the result and up to
 * four saved values. When resumed, it re-enters emit with itself as the continuation so emit can
 * pick up from the stored label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation4(
    val collector: SettingsFlowMapper,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label = 0
    var firstSpill: Any? = null
    var secondSpill: Any? = null
    var thirdSpill: Any? = null
    var fourthSpill: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label and keeps its low bits.
        label = label or Int.MIN_VALUE
        return (collector::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
