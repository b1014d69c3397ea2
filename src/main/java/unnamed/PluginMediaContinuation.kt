/*
 * Continuation used to resume MediaPlayerViewModel.resolveStreamSafely. invokeSuspend stores the
 * unwrapped result, sets the sign bit of label and calls resolveStreamSafely again with null
 * arguments and itself as the continuation. label and the L$ fields carry progress between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import com.quavato.plus.data.plugin.PluginMediaMapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PluginMediaContinuation(
    @JvmField val owner: MediaPlayerViewModel,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField
    var `L$0`: Any? = null

    @JvmField
    var `L$1`: String? = null

    @JvmField
    var `L$2`: PluginMediaMapper? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        @Suppress("UNCHECKED_CAST")
        return (owner::resolveStreamSafely as (Any?, Any?, Continuation<Any?>) -> Any?)(null, null, this)
    }
}
