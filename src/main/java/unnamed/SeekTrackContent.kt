/*
 * Draws a seek track inside the caller's BoxScope. A full-size faint pill forms the background,
 * and a second pill filled from the left covers the `progress` fraction of it. The played part's
 * opacity follows the `focused` state, which is read during composition.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The seek track: a faint full-width bar and the played part in the accent (brighter while focused). */
class SeekTrackContent(private val progress: Float, private val focused: State<*>) : (BoxScope, Composer, Int) -> Unit {
    /**
     * The scope and changed flags are not used. The lambda hands the drawing to
     * `composer.content`, so the box it draws sizes itself from the caller's box.
     */
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = composer.content { track() }

    @Composable
    private fun track() {
        // A 50 percent corner radius gives pill-shaped ends. Both boxes use this one shape, so the
        // played part's ends match the track's.
        val shape = RoundedCornerShape(50)
        Box(Modifier.fillMaxSize().background(Color.White.copy(alpha = 0.2f), shape)) {
            // `fillMaxWidth(progress)` takes a fraction of the outer box's width. For example, a
            // progress of 0.25 fills a quarter of the track. `focused.value` must hold a Boolean,
            // or the cast throws.
            Box(
                Modifier.fillMaxWidth(progress).fillMaxHeight()
                    .background(if (focused.value as Boolean) Palette.Accent else Palette.Accent.copy(alpha = 0.8f), shape),
            )
        }
    }
}
