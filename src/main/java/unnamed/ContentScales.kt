/*
 * Field forms of Compose's Fit and Crop scales; CROP and crop hold the same object.
 */
package unnamed

import androidx.compose.ui.layout.ContentScale

/** Compose's ContentScale values. */
object ContentScales {
    @JvmField val fit: ContentScale = ContentScale.Fit
    @JvmField val CROP: ContentScale = ContentScale.Crop
    @JvmField val crop: ContentScale = ContentScale.Crop
}
