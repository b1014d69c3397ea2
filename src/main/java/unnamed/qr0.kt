package unnamed

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/** InfiniteTransitionKt under its minified name: rememberInfiniteTransition and animateFloat. */
object qr0 {
    /** The chevron icon (ButtonContentLambda's compact row, after its label). */
    @JvmStatic
    fun C(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.ChevronRight

    @JvmStatic
    fun O(label: String, composer: Composer, changed: Int): InfiniteTransition = composer.content { rememberInfiniteTransition(label) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun l(
        transition: InfiniteTransition, initialValue: Float, targetValue: Float, spec: InfiniteRepeatableSpec<Float>, label: String,
        composer: Composer, changed: Int, default: Int,
    ): InfiniteTransition.TransitionAnimationState<Float, *> =
        composer.content { transition.animateFloat(initialValue, targetValue, spec, label) } as InfiniteTransition.TransitionAnimationState<Float, *>
}

/** The animation state's value holder, as the lowered code reads it (field m). */
val InfiniteTransition.TransitionAnimationState<Float, *>.m: State<Float> get() = this
