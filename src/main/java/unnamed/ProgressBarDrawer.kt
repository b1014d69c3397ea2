package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Material3 CircularProgressIndicator with a packed colour and the stroke width in dp; track and cap keep their defaults. */
object ProgressBarDrawer {
    fun circularProgress(
        modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int,
    ) = composer.content { CircularProgressIndicator(modifier, ColorValue(color), strokeWidth.dp) }
}
