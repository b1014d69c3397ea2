/*
 * Computes a page index for a FetchSource, with one rule for kind 0 and another for every other
 * kind. Kind 0 returns the scroll target while a scroll is active and the current index otherwise.
 * Other kinds use the current index when no scroll is active, then prefer the settled index, and
 * otherwise fall back to an offset threshold. Their result always passes through coerceIndex.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class IndexLambda(val owner: FetchSource, val kind: Int) : Lambda<Any?>(0), () -> Any? {

    override operator fun invoke(): Any? {
        val kind = this.kind
        val source = this.owner
        when (kind) {
            0 -> {
                return if (source.scrollTracker.isActive()) {
                    source.targetTracker.index()
                } else {
                    source.currentIndex()
                }
            }
            else -> {
                val state: Int
                val active = source.scrollTracker.isActive()
                val settled = source.settledTracker
                if (!active) {
                    state = source.currentIndex()
                } else if (settled.index() != -1) {
                    state = settled.index()
                } else {
                    val abs = Math.abs(
                        source.offsetFraction()
                    )
                    val density = source.density
                    val defaults = FetchDefaults.config
                    // Moves to the next index once the offset passes the threshold
                    val distance = Math.abs(
                        Math.min(
                            density.toPx(56.0f),
                            source.pageSize() / 2.0f
                        ) / source.pageSize()
                    )
                    // The threshold is the smaller of 56 dp in pixels and half a page, divided by
                    // pageSize. With pageSize 1000 px and 56 dp equal to 112 px it is 0.112, so an
                    // offset fraction of 0.2 passes. Then forwardState picks baseIndex + 1 or
                    // baseIndex.
                    if (abs >= distance) {
                        val booleanValue = source.forwardState.value as Boolean
                        val base = source.baseIndex
                        state = if (booleanValue) base + 1 else base
                    } else {
                        state = source.currentIndex()
                    }
                }
                return source.coerceIndex(
                    state
                )
            }
        }
    }
}
