package unnamed

import androidx.compose.ui.graphics.Color

/** Border colours, packed: a faint white. */
object Borders {
    @JvmField val SUBTLE: Long = Color.White.copy(alpha = 0.2f).packed
}
