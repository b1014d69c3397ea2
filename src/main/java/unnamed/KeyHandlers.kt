package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The announcement's key handler: ▲ and ▼ scroll its text a step (the dialog's hint says so); other keys pass on. */
class KeyHandlers(private val kind: Int, private val scope: CoroutineScope, private val scroll: ScrollState) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        val step = when (event.key) {
            Key.DirectionDown -> 150f
            Key.DirectionUp -> -150f
            else -> return false
        }
        if (event.type == KeyEventType.KeyDown) scope.launch { scroll.animateScrollBy(step) }
        return true
    }
}
