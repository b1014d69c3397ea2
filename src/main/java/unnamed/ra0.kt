/*
 * Resumes sa0.c. invokeSuspend stores the result in l, sets the sign bit of m (Int.MIN_VALUE), and
 * calls sa0.c again with null, 0L, null and this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ra0(
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var c: xu2? = null
    var e: Function1<*, *>? = null
    var l: Any? = null
    var m: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        l = result
        m = m or Int.MIN_VALUE
        return sa0.c(null, 0L, null, this)
    }
}
