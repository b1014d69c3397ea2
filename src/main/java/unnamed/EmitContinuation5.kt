/*
 * Keeps the state of a suspended SettingsFlowMapper.emit call: its label, four spilled locals and
 * the last result. When resumed, invokeSuspend stores the result, sets the flag in label and calls
 * emit again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumption state for SettingsFlowMapper.emit; the sign bit of label marks a resumed call.
class EmitContinuation5(
    private val collector: SettingsFlowMapper,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label: Int = 0
    var spilledA: Any? = null
    var spilledB: Any? = null
    var spilledC: Any? = null
    var spilledD: Any? = null
    var result: Any? = null

    override fun invokeSuspend(suspendResult: Result<Any?>): Any? {
        // The result is stored still wrapped in Result, so whoever reads it must unwrap it and
        // handle a failure.
        result = suspendResult
        label = label or Int.MIN_VALUE
        // The value argument is null on this call, and this object is passed as the continuation.
        return (collector::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
