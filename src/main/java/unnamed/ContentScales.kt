package unnamed

import androidx.compose.ui.layout.ContentScale

/** Compose's ContentScale values. */
object ContentScales {
    @JvmField val fit: ContentScale = ContentScale.Fit
}
