// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Each resume stores the result and calls owner.f(0, null, this), so owner.f receives this same
 * object back.
 */
class FetchContinuation(
    val owner: FetchSource,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {

    lateinit var sourceFlow: FetchSource
    lateinit var state: hr2
    var savedIndex: Int = 0
    var labelBits: Int = 0
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? = owner.f(
        0,
        null,
        this.apply {
            this.result = result
            // ORing Int.MIN_VALUE sets only the sign bit: labelBits 2 becomes Int.MIN_VALUE + 2,
            // and a second resume leaves it unchanged.
            labelBits = labelBits or Int.MIN_VALUE
        },
    )
}
