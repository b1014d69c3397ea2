/*
 * Keeps the state of a StateDriver.drive call across suspensions, with fields for progress, the
 * block and the onFinished callback. Resuming re-enters drive with null arguments and this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallContinuation(
    val owner: StateDriver,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var label: Int = 0

    var cachedOwner: StateDriver? = null

    var progress: Float = 0.0f

    var block: Function<*>? = null

    var result: Any? = null

    var onFinished: Function0<Unit>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the Result wrapper itself rather than its value, then sets the top bit of label.
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.drive(null, null, this)
    }
}
