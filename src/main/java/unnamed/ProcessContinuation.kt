/*
 * Holds the suspended state of a PlayerController.process call between suspensions: the label, the
 * saved offset and limit, and the last result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProcessContinuation(
    @JvmField val owner: PlayerController,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var savedOffset: Long = 0
    @JvmField var savedLimit: Long = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keep the raw result value, as the owner's state machine expects it
        this.result = result.value
        // Sets the sign bit of label, which Kotlin state machines read as a resumption rather than
        // a fresh call.
        this.label = this.label or Int.MIN_VALUE
        return owner.process(0L, this)
    }
}
