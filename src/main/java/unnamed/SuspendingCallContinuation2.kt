/*
 * Keeps the suspended state of UserPlaylistRepository.deletePlaylist. savedValue carries a local
 * across a suspension, and invokeSuspend stores the result, sets the label's sign bit and calls
 * deletePlaylist again with this continuation so that it resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendingCallContinuation2(
    @JvmField val owner: UserPlaylistRepository,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {
    @JvmField var savedValue: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return (owner::deletePlaylist as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
