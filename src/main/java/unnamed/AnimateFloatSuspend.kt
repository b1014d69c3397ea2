/*
 * Runs SpringAnimator.animate from 0f to targetValue with the given spec, passing a ValueUpdater
 * built from valueRef and this Smoother.
 */
package unnamed

import kotlin.jvm.internal.Ref

suspend fun Smoother.animateFloat(
    targetValue: Float,
    animationSpec: MotionSpec<Float>,
    valueRef: Ref.FloatRef,
) {
    val updater = ValueUpdater(valueRef, this)
    SpringAnimator.animate(0f, targetValue, animationSpec, updater, 4)
}
