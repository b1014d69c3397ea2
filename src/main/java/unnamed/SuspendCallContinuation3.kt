/*
 * Lets owner.process suspend and resume. It stores the resumed value, sets the sign bit of label
 * and calls process again with a null first argument and itself. cachedOwner and session are left
 * for process to fill and read, since this class never sets them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallContinuation3(
    @JvmField val owner: TextDriver,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    @JvmField
    var cachedOwner: TextDriver? = null
    @JvmField
    var session: Session? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return owner.process(null, this)
    }
}
