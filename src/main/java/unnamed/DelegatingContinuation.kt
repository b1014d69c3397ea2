/*
 * Keeps the suspended state of TimedWait.await. The saved fields carry its locals across a
 * suspension, and invokeSuspend stores the result and calls await again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class DelegatingContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    @JvmField var savedSource: ContentScope? = null
    @JvmField var savedRef: Ref.ObjectRef<Any?>? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit tells await that this is a resumption and not a fresh call.
        this.label = this.label or Int.MIN_VALUE
        return TimedWait.await(null, 0L, this)
    }
}
