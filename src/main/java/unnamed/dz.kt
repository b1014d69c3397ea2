package unnamed

import androidx.compose.ui.layout.ContentScale

/** ContentScale's companion under its minified name. */
object dz {
    @JvmField val a: ContentScale = ContentScale.Crop
    @JvmField val b: ContentScale = ContentScale.Fit
}
