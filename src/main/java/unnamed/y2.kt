/*
 * Gives lowered code static access to three Compose helpers: building a tracked composable lambda,
 * an endlessly repeating animation, and a tween. Integers stand in for enum choices.
 */
package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/** ComposableLambdaKt under its minified name: rememberComposableLambda(key, tracked, block). */
object y2 {
    /**
     * Always creates the lambda as tracked (true), under the given key, in the passed composer.
     */
    @JvmStatic
    fun T(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)

    /** infiniteRepeatable(animation, repeatMode: 0 restart, 1 reverse). */
    @JvmStatic
    fun B(animation: DurationBasedAnimationSpec<Float>, repeatMode: Int, mask: Int): InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(animation, if (repeatMode == 1) RepeatMode.Reverse else RepeatMode.Restart)

    /** tween(durationMillis, easing). */
    @JvmStatic
    fun a0(durationMillis: Int, mask: Int, easing: Easing): DurationBasedAnimationSpec<Float> = tween(durationMillis, easing = easing)
}
