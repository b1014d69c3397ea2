package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

/** EasingKt under its minified name. */
object gd0 {
    @JvmField val a: Easing = LinearEasing
}
