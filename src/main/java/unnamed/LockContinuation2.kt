/*
 * Suspension frame for UserPlaylistRepository.loadLists, keeping a flag, a held Mutex and an index
 * across a suspension alongside the result and label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.sync.Mutex

class LockContinuation2(
    val owner: UserPlaylistRepository,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {
    var flag: Boolean = false
    var mutex: Mutex? = null
    var savedIndex: Int = 0
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // With the top bit of label set, loadLists is re-entered with this frame and false as its
        // Boolean argument.
        label = label or Int.MIN_VALUE
        return (owner::loadLists as (Boolean, Continuation<Any?>) -> Any?)(false, this)
    }
}
