/*
 * Animates from 0 toward the animation's value at position, and hands progressRef, the animation
 * and the event to DragDeltaLambda as the step callback.
 */
package unnamed

import kotlin.jvm.internal.Ref

class AnimateFloatLambda(private val animation: TimingSource, private val position: Long, private val progressRef: Ref.FloatRef) {

    suspend operator fun invoke(event: ScopeEvent) {
        val target = animation.valueAt(position)
        AnimationRunner.animate(0.0f, target, null, DragDeltaLambda(progressRef, animation, event), 12)
    }
}
