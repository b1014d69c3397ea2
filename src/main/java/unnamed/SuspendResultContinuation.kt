/*
 * When resumed, invokeSuspend keeps the result, flags itself and calls load again with this
 * object, passing null and false in place of the first two arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

// Continuation state of the suspending ConfigRepository.load call
class SuspendResultContinuation(val owner: ConfigRepository, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var result: Any? = null
    var flags: Int = 0
    var counter: Ref.IntRef? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        flags = flags or Integer.MIN_VALUE
        return owner.load(null, false, this)
    }
}
