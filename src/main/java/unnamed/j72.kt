package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Material3 CircularProgressIndicator under its minified name; the lowered calls pass the modifier and colour. */
object j72 {
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int) =
        composer.content { CircularProgressIndicator(modifier ?: Modifier, Color(color.toULong())) }
}
