// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Each resume stores the result and reenters owner.b(null, this), so owner.b receives this same
 * object back.
 */
class SuspendStateContinuation(
    val owner: FlowStateMachine,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {

    var result: Result<Any?> = Result.success(null)
    var labelBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? = owner.b(
        null,
        this.apply {
            this.result = result
            // Only the sign bit is set: labelBits 0 becomes Int.MIN_VALUE, and later resumes leave
            // it there.
            labelBits = labelBits or Int.MIN_VALUE
        },
    )
}
