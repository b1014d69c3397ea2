/*
 * Lets owner.process suspend and resume. It keeps the resumed value and a label between calls, and
 * on resume it re-enters process with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProcessContinuation2(
    @JvmField val owner: ChannelOwner,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    @JvmField
    var processorState: ChannelOwner? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit and keeps the lower bits of label, then passes this same object back
        // to process.
        label = label or Int.MIN_VALUE
        return owner.process(this)
    }
}
