/*
 * Runs a decay animation seeded with a velocity and returns a float that the step callback and the
 * cancellation handler leave in scaledRef. A velocity whose absolute value is 1 or less is
 * returned as is, with no animation.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ScaledFloatLambda(
    @JvmField val velocity: Float,
    @JvmField val source: FloatSource,
    @JvmField val holder: ScaleHolder
) : suspend (CoroutineScope) -> Float {

    override suspend fun invoke(scope: CoroutineScope): Float {
        val value = velocity
        // For example, 0.5 returns 0.5 at once, while 3.0 goes on to the animation.
        if (!(Math.abs(value) > 1.0f)) {
            return value
        }
        // scaledRef starts at the velocity. FloatStepCallback receives it together with ref,
        // holder and source.
        val scaledRef = Ref.FloatRef()
        scaledRef.element = value
        val ref = Ref.FloatRef()
        val animationState = AnimationStates.create(0.0f, value, 28)
        try {
            val decaySpec = source.decaySpec
            DecayAnimations.animateDecay(animationState, decaySpec, false, FloatStepCallback(ref, holder, scaledRef, source))
        } catch (ex: CancellationException) {
            // Cancelled: take the animation's current value
            scaledRef.element = (animationState.currentValue() as Number).toFloat()
        }
        // Returns the value left by the callback, or the animation's current value if the
        // animation was cancelled.
        return scaledRef.element
    }
}
