/*
 * Continuation frame for DeferredCoordinator.runDeferred. When resumed it stores the result in
 * value, flags the label, then calls runDeferred with null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.CompletableDeferred

class CompletableContinuation(
    val outer: DeferredCoordinator,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var owner: DeferredCoordinator? = null
    var deferred: CompletableDeferred<*>? = null
    var value: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.value = result
        // Sets the sign bit, e.g. label 2 becomes -2147483646.
        this.label = label or Int.MIN_VALUE
        return outer.runDeferred(null, this)
    }
}
