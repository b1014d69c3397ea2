/*
 * Builds cache keys for URIs. android.resource URIs get the night-mode bits of uiMode appended, so
 * in night mode the key ends in -32 and day and night resources are cached apart; all other URIs
 * use their string form.
 */
package unnamed

import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri

class ResourceUriKeyer : CacheKeyMaker<Uri> {

    override fun key(data: Uri, options: RequestOptions): String {
        return if (data.scheme == "android.resource") {
            val configs: Array<Bitmap.Config> = BitmapConfigs.supported
            "$data-${options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        } else {
            data.toString()
        }
    }
}
