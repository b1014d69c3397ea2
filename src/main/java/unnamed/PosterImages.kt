/*
 * Shows a poster by handing the URL, description, modifier and content scale straight to Coil's
 * AsyncImage, which loads the image asynchronously inside the given composer.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** A poster loaded by Coil (AsyncImage). */
object PosterImages {
    @JvmStatic
    fun poster(url: String?, description: String?, modifier: Modifier, scale: ContentScale, composer: Composer, changed: Int, default: Int) =
        composer.content { AsyncImage(url, description, modifier, contentScale = scale) }
}
