package unnamed

import androidx.compose.ui.layout.ContentScale

/** Compose's ContentScale values, as the lowered code names them. */
object ImageScaling {
    @JvmField val fit: ContentScale = ContentScale.Fit
}
