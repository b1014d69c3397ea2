/*
 * Produces a key-event Modifier for a text input during composition. Each call remembers one
 * KeyHandlerState and one KeyHandlerRef for the life of this slot. It builds a new
 * TextFieldKeyInput from the captured fields plus those two objects. Modifier.onKeyEvent then
 * receives a remembered reference to that handler's process method.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import kotlin.jvm.internal.Lambda

class KeyEventHandlerLambda(
    val chatState: PageHost,
    val inputState: Reporter,
    val listState: Measurer,
    val isEnabled: Boolean,
    val isReadOnly: Boolean,
    val colors: Offsetter,
    val shape: ChunkedTextBuffer,
    @JvmField val onKeyEvent: Function1<Any?, Any?>,
    val changed: Int
) : Lambda<Modifier>(3), Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, composeFlags: Int): Modifier {
        // Remembered slots in this replace group are matched by position, so the three
        // rememberedValue reads must stay in this order; adding a remember between them would hand
        // each read the wrong stored object.
        composer.startReplaceGroup(851809892)
        var stateValue = composer.rememberedValue()
        val empty = Composer.Empty
        if (stateValue === empty) {
            stateValue = KeyHandlerState()
            composer.updateRememberedValue(stateValue)
        }
        val handlerState = stateValue as KeyHandlerState
        var refValue = composer.rememberedValue()
        if (refValue === empty) {
            refValue = KeyHandlerRef()
            composer.updateRememberedValue(refValue)
        }
        val handlerRef = refValue as KeyHandlerRef
        val handler = TextFieldKeyInput(
            this.chatState,
            this.inputState,
            this.listState,
            this.isEnabled,
            this.isReadOnly,
            handlerState,
            this.colors,
            this.shape,
            handlerRef,
            this.onKeyEvent,
            this.changed
        )
        // composer.changed records the new handler and reports whether it differs from the
        // previous one. A new process reference is stored only then or on first composition;
        // otherwise the earlier reference is kept.
        val handlerChanged = composer.changed(handler)
        var processValue = composer.rememberedValue()
        if (handlerChanged || processValue === empty) {
            val reference = handler::process
            composer.updateRememberedValue(reference)
            processValue = reference
        }
        @Suppress("UNCHECKED_CAST")
        val process = processValue as (KeyEvent) -> Boolean
        val result = Modifier.onKeyEvent(process)
        composer.endReplaceGroup()
        return result
    }
}
