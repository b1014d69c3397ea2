package unnamed

import androidx.compose.ui.text.font.FontWeight

/** Compose's FontWeight values under the names the lowered code gives them. */
object FontWeights {
    @JvmField val TITLE = FontWeight.ExtraBold
    @JvmField val SECTION = FontWeight.SemiBold
}
