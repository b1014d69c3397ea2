/*
 * Holds the suspended state of PreferenceManager.esitlemePaketiUygula so that function can
 * continue after a suspension. The fields keep its saved values and its resume point between
 * calls. invokeSuspend records the result and calls the function again with null arguments and
 * this object, from which it restores its state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.quavato.plus.data.local.PreferenceManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class SyncPacketContinuation2(val preferenceManager: PreferenceManager, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var packet: Any? = null
    var channel: Any? = null
    var payload: Any? = null
    var ref: Ref.ObjectRef<Any?>? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit tells the suspend function that it is being resumed.
        label = label or Int.MIN_VALUE
        @Suppress("UNCHECKED_CAST")
        return (preferenceManager::esitlemePaketiUygula as (Any?, Any?, Any?, Continuation<Any?>) -> Any?)(null, null, null, this)
    }
}
