/*
 * Each call advances a scroll toward a target item by one step. It reads the scope's animated
 * value, clamps it at threshold, passes the change since the previous call to scrollScope.a, and
 * keeps the consumed total in the shared offset. The shared Refs carry state between calls: the
 * code clears continueLoop to stop the caller's loop, loops decides whether the scroller may jump
 * nearer, and animationState is handed out in the thrown iz0.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

class SwipeUpdateLambda(
    @JvmField val scroller: z31,
    @JvmField val index: Int,
    @JvmField val threshold: Float,
    @JvmField val offset: Ref.FloatRef,
    @JvmField val scrollScope: rg2,
    @JvmField val continueLoop: Ref.BooleanRef,
    @JvmField val forward: Boolean,
    @JvmField val boundDistance: Float,
    @JvmField val loops: Ref.IntRef,
    @JvmField val teleportItemCount: Int,
    @JvmField val animationState: Ref.ObjectRef<*>
) : (rc) -> Unit {
    override fun invoke(scope: rc) {

            val scrolling = qr0.E(scroller, index)
            if (!scrolling) {
                // A positive threshold caps the value from above, and any other threshold bounds
                // it from below; for example, threshold 300 and value 350 give 300.
                val state = (if (threshold > 0f) (scope.e.getValue() as Number).toFloat().coerceAtMost(threshold) else (scope.e.getValue() as Number).toFloat().coerceAtLeast(threshold))
                val delta = state - offset.element
                val consumed: Float = scrollScope.a(delta)
                if (!qr0.E(scroller, index) && !s21.a(forward, scroller, index)) {
                    // If scrollScope.a consumed a different amount than the delta it was given,
                    // the scope is stopped and continueLoop is cleared before any further checks.
                    if (delta != consumed) {
                        scope.a()
                        continueLoop.element = false
                        return
                    } else {
                        // The offset grows only when the whole delta was consumed, so the next
                        // delta is measured from the last fully applied position.
                        offset.element += delta
                        if (forward) {
                            if ((scope.e.getValue() as Number).toFloat() > boundDistance)
                                scope.a()
                        } else if ((scope.e.getValue() as Number).toFloat() < -boundDistance) {
                            scope.a()
                        }
                        if (forward) {
                            // After at least two loops, a target more than teleportItemCount items
                            // away jumps closer; index 50, i() 10 and count 3 jump to item 47.
                            if (loops.element >= 2 && index - scroller.i() > teleportItemCount)
                                scroller.q(index - teleportItemCount)
                        } else if (loops.element >= 2 && scroller.n() - index > teleportItemCount) {
                            scroller.q(index + teleportItemCount)
                        }
                    }
                }
            }
            // Runs even when the scroll step was skipped: once s21.a reports the target reached,
            // it snaps to index, ends the loop and stops the scope.
            if (s21.a(forward, scroller, index)) {
                scroller.q(index)
                continueLoop.element = false
                scope.a()
            }
            else if (qr0.E(scroller, index)) {
                // Otherwise, if qr0.E holds, the remaining distance to the item is rounded and
                // thrown with the current animation state.
                val distance: Int = scroller.j(index).roundToInt()
                throw iz0(distance, animationState.element as tc)
            }

    }
}
