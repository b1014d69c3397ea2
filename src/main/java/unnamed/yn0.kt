package unnamed

import androidx.compose.ui.text.font.FontWeight

/** FontWeight's companion under its minified name. */
object yn0 {
    @JvmField val o: FontWeight = FontWeight.Bold
    @JvmField val n: FontWeight = FontWeight.SemiBold
    @JvmField val m: FontWeight = FontWeight.Medium
}
