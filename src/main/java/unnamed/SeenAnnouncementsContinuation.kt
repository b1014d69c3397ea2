/*
 * Continuation frame for a PreferenceManager suspend call. On resume it stores the result, sets
 * the label's sign bit and invokes gorulenDuyurular through a function reference, passing itself
 * as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.quavato.plus.data.local.PreferenceManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SeenAnnouncementsContinuation(
    val manager: PreferenceManager,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return (manager::gorulenDuyurular as (Continuation<Any?>) -> Any?)(this)
    }
}
