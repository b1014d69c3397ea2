/*
 * Transforms each collected value before passing it on to the downstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Emits each upstream value downstream through [transform]. */
class ForwardingCollector(
    private val kind: Int,
    private val downstream: FlowCollector<Any?>,
    private val transform: FlowTransform,
) : FlowCollector<Any?> {
    /**
     * Suspends until downstream's emit returns, and its exceptions reach the caller.
     */
    override suspend fun emit(value: Any?) = downstream.emit(transform.transform(value))
}
