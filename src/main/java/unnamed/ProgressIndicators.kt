/*
 * Draws a Material3 circular progress indicator from a packed colour, taking the stroke width and
 * track colour from the library defaults when the caller's default mask flags them.
 */
package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Material3 CircularProgressIndicator; default bits 0 modifier, 2 stroke width, 3 track colour, 4 stroke cap. */
object ProgressIndicators {
    fun circular(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int,
    ) = composer.content {
        // Example: default 12 sets both the 4 and 8 bits, so the passed strokeWidth and trackColor
        // are ignored; a null modifier becomes the empty Modifier.
        CircularProgressIndicator(
            modifier ?: Modifier, ColorValue(color),
            if (default and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
            if (default and 8 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else ColorValue(trackColor),
        )
    }
}
