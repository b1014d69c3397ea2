/*
 * Wraps a tap detector as an untyped two-argument function, the shape a suspend PointerInputScope
 * lambda takes once lowered: the receiver, then the continuation.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope

/** The text field's pointer handler: a tap runs the focus action. */
class p01(val action: State<*>, val unused: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Reads action.value at tap time, so each tap runs the action the state holds then.
     */
    private val block: suspend PointerInputScope.() -> Unit = { detectTapGestures(onTap = { (action.value as Function0<*>).invoke() }) }

    /**
     * Hands the receiver and continuation through unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (block as Function2<Any?, Any?, Any?>)(p1, p2)
}
