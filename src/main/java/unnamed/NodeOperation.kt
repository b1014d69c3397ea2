package unnamed

import androidx.compose.ui.Alignment

/** The horizontal alignment a spaced row arrangement starts from. */
object NodeOperation {
    @JvmField val defaultAlignment: Alignment.Horizontal = Alignment.Start
}
