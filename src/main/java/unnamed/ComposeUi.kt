package unnamed

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Material3 HorizontalDivider and colours as the lowered code passes them. */
object ComposeUi {
    /** Default bit 1: thickness. */
    fun divider(modifier: Modifier, thickness: Float, color: Color, composer: Composer, changed: Int, default: Int) =
        composer.content { HorizontalDivider(modifier, if (default and 2 != 0) 1.dp else Dp(thickness), color) }

    fun colorFromArgb(argb: Int): Color = Color(argb)

    /** An ARGB colour as a Long, for Color(Long). */
    fun colorFromLong(argb: Long): Long = argb
}

/** The colour with another alpha. */
fun Color.Companion.copyWithAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
