package unnamed

import androidx.compose.ui.Alignment

/** The alignment a spaced arrangement puts its children's group in. */
object LayoutCallback {
    @JvmField val CENTER: Alignment.Horizontal = Alignment.CenterHorizontally
}
