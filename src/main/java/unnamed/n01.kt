package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/** The text field's key handler: OK/Enter pressed while the keyboard is hidden runs the focus action. */
class n01(val imeVisible: State<*>, val action: State<*>, val kind: Int) : Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean {
        val event = p1 as androidx.compose.ui.input.key.KeyEvent
        if (event.type != KeyEventType.KeyDown || imeVisible.value == true) return false
        if (event.key != Key.DirectionCenter && event.key != Key.Enter && event.key != Key.NumPadEnter) return false
        (action.value as Function0<*>).invoke()
        return true
    }
}
