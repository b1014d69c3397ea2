package unnamed

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Material3 progress indicators (packed colours), as the sync screen calls them. */
object Progress {
    /** LinearProgressIndicator(progress, modifier, color, trackColor); the cap, gap and stop indicator keep their defaults. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun linear(
        progress: Function0<*>, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, drawStopIndicator: Any?,
        composer: Composer, changed: Int, default: Int,
    ) = composer.content {
        LinearProgressIndicator({ (progress as () -> Float)() }, modifier ?: Modifier, ColorValue(color), ColorValue(trackColor))
    }

    @JvmStatic
    fun circular(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int) =
        ProgressIndicators.circular(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, default)
}
