package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation

/**
 * The block the long-press wait runs under its timeout: true once the pressed pointer goes up.
 * A function, since a restricted pointer scope's suspending calls need a receiver lambda.
 */
@Suppress("UNUSED_PARAMETER")
fun TimeoutBlock(down: PointerInputChange, continuation: Continuation<Any?>?, kind: Int): suspend AwaitPointerEventScope.() -> Boolean? = {
    var released = false
    while (!released) {
        val change = awaitPointerEvent(EventPass.Initial).changes.firstOrNull { it.id == down.id }
        released = change == null || !change.pressed
    }
    true
}
