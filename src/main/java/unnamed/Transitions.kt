/*
 * Wraps Compose's fade and slide transitions so that callers can pass an optional spec or an
 * untyped offset function.
 */
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** Compose's enter and exit transitions; a null spec (or mask bit 1) keeps the library's default spec. */
object Transitions {
    /**
     * A null spec calls fadeIn() with no argument, so the library's default spec applies; fadeOut
     * below does the same.
     */
    @Suppress("UNCHECKED_CAST")
    fun fadeIn(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition = if (spec == null) androidx.compose.animation.fadeIn() else androidx.compose.animation.fadeIn(spec)

    fun fadeOut(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition = if (spec == null) androidx.compose.animation.fadeOut() else androidx.compose.animation.fadeOut(spec)

    /**
     * The Function1 is cast unchecked to (IntSize) -> IntOffset, so wrong parameter types fail
     * only when the library invokes it.
     */
    @Suppress("UNCHECKED_CAST")
    fun slideIn(initialOffset: Function1<*, *>): EnterTransition = androidx.compose.animation.slideIn(initialOffset = initialOffset as (IntSize) -> IntOffset)

    @Suppress("UNCHECKED_CAST")
    fun slideOut(targetOffset: Function1<*, *>): ExitTransition = androidx.compose.animation.slideOut(targetOffset = targetOffset as (IntSize) -> IntOffset)
}
