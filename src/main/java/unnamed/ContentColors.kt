package unnamed

import androidx.compose.ui.text.font.FontWeight

/** The speed option's text weights: emphasized when selected, normal otherwise. */
object ContentColors {
    @JvmField val emphasized = FontWeight.SemiBold
    @JvmField val normal = FontWeight.Normal
}
