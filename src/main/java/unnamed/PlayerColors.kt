package unnamed

import androidx.compose.ui.graphics.Color

/** The player overlay's colours: the fill of an unselected row's status dot. */
object PlayerColors {
    @JvmField val inactiveFill: Long = Color(0x33FFFFFF).packed
}
