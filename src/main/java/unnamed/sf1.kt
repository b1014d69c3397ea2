package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** AlphaKt under its minified name. */
object sf1 {
    @JvmStatic
    fun e(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
