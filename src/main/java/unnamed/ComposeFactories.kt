package unnamed

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda

/** rememberComposableLambda (a composable content lambda of the lowered code) and tween. */
object ComposeFactories {
    fun contentLambda(key: Int, block: Any, composer: Composer): ComposableLambda = composer.content { rememberComposableLambda(key, true, block) }

    /** tween(durationMillis); mask bits 1 and 2 leave delay and easing at their defaults. */
    fun <T> tween(durationMillis: Int, mask: Int, easing: androidx.compose.animation.core.Easing?): TweenSpec<T> =
        if (easing == null) tween(durationMillis) else tween(durationMillis, easing = easing)
}
