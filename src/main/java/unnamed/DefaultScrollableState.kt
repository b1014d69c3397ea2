// ListIndexLambda kind 18, moved here unchanged: a scroll/drag state's pending-delta flush (Compose foundation). A copy of library code; the library runs its own and
// no app code builds ListIndexLambda with this kind. Left out of the build (the README's list, LIB).
package unnamed

import android.view.View

class ListIndexLambda(val kind: Int, val source: Any, val data: Any?) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = when (kind) {
        18 -> run {
            (p0 as Number).toLong()
            val accumulator = source as DeltaAccumulator
            // Reads and zeroes the pending delta before the callback runs. A delta added during
            // the callback is kept for the next call.
            val pending = accumulator.pendingDelta
            accumulator.pendingDelta = 0.0f
            (data as (Any?) -> Any?).invoke(pending)
            Unit
        }
        else -> Unit
    }
}
