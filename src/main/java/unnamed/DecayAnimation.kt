/*
 * Animates a value that slows from an initial velocity until it stops, applying a spline decay
 * spec to each dimension of the value's vector separately. The type converter turns the value into
 * an animation vector and back again. The target value, duration and end velocity are all fixed at
 * construction. getValueFromNanos and getVelocityFromNanos compute the states in between, and
 * return those fixed results once isAtOrAfter reports that the end has been reached.
 */
package unnamed

import kotlin.math.exp
import kotlin.math.max

class DecayAnimation(
    m: DecaySpec<Any>,
    override val typeConverter: TwoWayConverter<Any, AnimationVector>,
    val initialValue: Any,
    initialVelocity: AnimationVector
) : ValueAnimation<Any, AnimationVector> {
    override val isInfinite: Boolean = false
    val animationSpec: VectorizedDecayAnimationSpec<AnimationVector> =
        VectorizedDecayAnimationSpec(m.floatDecaySpec)
    val initialValueVector: AnimationVector =
        typeConverter.convertToVector(initialValue)
    val initialVelocityVector = initialVelocity.copy()
    /**
     * Computed during property initialization, so it depends on animationSpec and
     * initialValueVector being declared above it.
     */
    override val targetValue: Any =
        typeConverter.convertFromVector(animationSpec.getTargetValue(initialValueVector, initialVelocity))
    override val durationNanos: Long
    val velocityVector: AnimationVector

    init {
        // The spec keeps one reusable vector, created on first use with the same shape as the
        // start value.
        var durationVector = animationSpec.durationVector
        if (durationVector == null) {
            durationVector = initialValueVector.newVector()
            animationSpec.durationVector = durationVector
        }
        var maxDurationNanos = 0L

        for (i in 0 until durationVector.size()) {
            val decaySpec = animationSpec.floatDecaySpec as SplineFloatDecaySpec
            val initVelocity = initialVelocity.get(i)
            // Fling duration in milliseconds, converted to nanoseconds
            val durationMillis =
                (exp(decaySpec.flingCalculator.splineDeceleration(initVelocity) / (DecayRate.base - 1.0)) * 1000.0).toLong()
            // The longest dimension sets the duration: a 400 ms component beside a 250 ms one
            // gives 400 ms, which is 400,000,000 ns.
            maxDurationNanos = max(maxDurationNanos, durationMillis * 1000000L)
        }

        durationNanos = maxDurationNanos

        // Copied, so it does not share storage with the vector the spec returned.
        velocityVector = animationSpec.getVelocityFromNanos(durationNanos, initialValueVector, initialVelocity).copy()

        // Clamping to the range from -0 to 0 leaves every component at zero, so the velocity
        // reported once the animation has finished is zero.
        for (i in 0 until velocityVector.size()) {
            velocityVector.set(velocityVector.get(i).coerceIn(-0.0f, 0.0f), i)
        }
    }

    override fun getValueFromNanos(playTimeNanos: Long): Any {
        if (!isAtOrAfter(playTimeNanos)) {
            val convertFromVector = typeConverter.convertFromVector
            val spec = animationSpec
            // The value vector is reused across calls, so each call overwrites the vector the
            // returned value is converted from.
            var valueVector = spec.valueVector
            val startVector = initialValueVector
            if (valueVector == null) {
                valueVector = startVector.newVector()
                spec.valueVector = valueVector
            }
            for (i in 0 until valueVector.size()) {
                val decaySpec = spec.floatDecaySpec as SplineFloatDecaySpec
                val startValue = startVector.get(i)
                val velocity = initialVelocityVector.get(i)
                // Integer division truncates, so 1,999,999 ns counts as 1 ms.
                val playTimeMillis = playTimeNanos / 1000000L
                val info = decaySpec.flingCalculator.flingInfo(velocity)
                val duration = info.duration
                // Share of the fling already played: 150 ms of a 300 ms fling gives 0.5, and a
                // zero duration jumps straight to the end at 1.0.
                val fraction = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
                val distance = info.distance
                // The offset from the start is the fling distance scaled by the spline's distance
                // coefficient, with the sign taken from the initial velocity.
                valueVector.set(
                    Math.signum(info.initialVelocity) * distance * FlingSpline.deceleration(fraction).distanceCoefficient + startValue,
                    i
                )
            }
            return convertFromVector(valueVector)
        }
        return targetValue
    }

    override fun getVelocityFromNanos(playTimeNanos: Long): AnimationVector {
        return if (!isAtOrAfter(playTimeNanos)) {
            animationSpec.getVelocityFromNanos(playTimeNanos, initialValueVector, initialVelocityVector)
        } else {
            velocityVector
        }
    }
}
