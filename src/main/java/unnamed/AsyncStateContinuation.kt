// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AsyncStateContinuation(
    val host: ChannelOwner,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var caller: ChannelOwner? = null
    var argument: ArgumentHolder? = null
    var frame: StateHolder? = null
    var result: Result<Any?>? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit keeps the state number in the lower bits but makes label negative,
        // e.g. 2 becomes Int.MIN_VALUE + 2.
        label = label or Int.MIN_VALUE
        // Stores nothing else and hands itself back to host.handle, whose return value becomes the
        // result of this resumption step.
        return host.handle(null, this)
    }
}
