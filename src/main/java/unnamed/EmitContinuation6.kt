/*
 * Keeps the suspended state of PreferenceFlowCollector.emit. The saved fields carry its receiver,
 * value, iterator and element across suspensions, and invokeSuspend stores the result, flags the
 * label and calls emit again with this continuation so that it resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation6(
    @JvmField val owner: PreferenceFlowCollector,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var savedReceiver: Any? = null
    @JvmField var savedValue: Any? = null
    @JvmField var savedIterator: Any? = null
    @JvmField var savedElement: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return (owner::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
