/*
 * Draws the play/pause button's face in the composer's content block. The tint depends on the
 * shared focused state, and the drawing depends on the buffering and playing flags.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The play/pause button's face: a spinner while buffering, else pause or play; white when focused. */
class ControlButtonContent(private val buffering: Boolean, private val isPlaying: Boolean, private val focused: State<*>) :
    (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = composer.content {
        // focused must hold a Boolean, or the cast throws.
        val tint = if (focused.value as Boolean) Color.White else Palette.HEADLINE
        // While buffering, a 36 dp spinner with a 3 dp stroke replaces the icon, whatever
        // isPlaying says. Otherwise a 40 dp icon shows Pause while playing and PlayArrow when not.
        if (buffering) CircularProgressIndicator(Modifier.size(36.dp), tint, 3.dp)
        else Icon(if (isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow, null, Modifier.size(40.dp), tint)
    }
}
