package unnamed

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/** The seek bar's keys: left and right seek 10 s back or forward, centre and enter play or pause; each counts as an interaction. */
class SeekKeyHandler(private val onInteraction: () -> Unit, private val onSeekBy: Function1<*, *>, private val onTogglePlay: () -> Unit) :
    (KeyEvent) -> Boolean {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: KeyEvent): Boolean {
        if (event.type != KeyEventType.KeyDown) return false
        val seekBy = onSeekBy as (Long) -> Unit
        when (event.key) {
            Key.DirectionLeft -> seekBy(-10_000L)
            Key.DirectionRight -> seekBy(10_000L)
            Key.DirectionCenter, Key.Enter, Key.NumPadEnter -> onTogglePlay()
            else -> return false
        }
        onInteraction()
        return true
    }
}
