/*
 * Continuation that stores the value it resumes with and flags label before calling
 * flowCollectorForEmit.emit(null, this) again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation2(
    @JvmField val flowCollectorForEmit: ih,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only the top bit, so 2 becomes 0x80000002 and the lower bits
        // keep their value.
        this.label = this.label or Int.MIN_VALUE
        return flowCollectorForEmit.emit(null, this)
    }
}
