/*
 * Carries the suspended state of the collector's emit between resumptions. The saved fields keep
 * its locals, and invokeSuspend stores the result, sets the sign bit of label to mark a
 * resumption, and calls emit again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation7(
    @JvmField val owner: PreferenceFlowCollector,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var savedList: Any? = null
    @JvmField var savedItem: Any? = null
    @JvmField var savedIndex: Any? = null
    @JvmField var savedOwner: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return (owner::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
