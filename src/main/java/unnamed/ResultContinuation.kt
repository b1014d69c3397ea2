/*
 * On resume, invokeSuspend stores the result, sets the sign bit of flags, and calls host.D again
 * with this same continuation object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultContinuation(owner: ii2, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {

    @JvmField var stateOwner: ii2? = null

    var result: Result<Any?> = Result.success(null)
    @JvmField val host = owner
    @JvmField var flags = 0
    override fun invokeSuspend(ex: Result<Any?>): Any? {
        result = ex
        flags = flags or Int.MIN_VALUE
        return host.D(this)
    }
}
