/*
 * Drives per-frame progress for a SliderAnimator. Kind 0 advances the queued drag states and the
 * active drag by the scaled time since the last frame, then drops finished queue entries. Any
 * other kind only records the frame time as the new baseline.
 */
package unnamed

import kotlin.math.roundToLong

class AnimationFrameCallback(private val animator: SliderAnimator, private val kind: Int) : (Any?) -> Any? {

    override operator fun invoke(p1: Any?): Any? = when(kind) {
        0 -> {
        val longValue = (p1 as Number).toLong()
        val elapsed = longValue - animator.lastFrameTime
        animator.lastFrameTime = longValue
        // Elapsed time is divided by durationScale. For example, 16000000 elapsed with a scale of
        // 2.0 advances each item by 8000000.
        val roundToLong = (elapsed.toDouble() / animator.durationScale).roundToLong()
        val pending = animator.pending
        val count = pending.size
        if (count != 0) {
            val items = pending.items
            var i = 0
            for (i1 in 0 until count) {
                val item = items[i1] as DragState
                SliderAnimator.advanceItem(item, roundToLong)
                item.done = true
            }
            animator.transition?.requestUpdate()
            // Size is read again here, so entries appended while advancing stay unmarked and
            // survive. With count 2 and a new size of 3, the third entry moves to index 0 and the
            // size drops to 1.
            val size: Int = pending.size
            val array = pending.items
            for (first in 0 until size) {
                array[first - i] = array[first]
                if ((array[first] as DragState).done) {
                    i++
                }
            }
            array.fill(null, fromIndex = size - i, toIndex = size)
            pending.size = pending.size - i
        }
        val active = animator.activeDrag
        if (active != null) {
            active.target = animator.targetValue
            SliderAnimator.advanceItem(active, roundToLong)
            animator.notifyProgress(active.progress)
            if (active.progress == 1.0f) {
                animator.activeDrag = null
            }
            animator.flush()
        }
        Unit
    }
        else -> {
            animator.lastFrameTime = (p1 as Number).toLong()
            Unit
        }
    }
}
