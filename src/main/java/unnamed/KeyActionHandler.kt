/*
 * Turns select-key events into press, long-press and release reports that are launched on a
 * coroutine scope, and registers accessibility actions for a sheet. The key handler's mutableState
 * flag links a long press, seen on the key-down repeat, to the key-up that follows it. The sheet
 * builder always adds a dismiss action and picks expand or collapse from the sheet's drag state.
 */
package unnamed

import android.view.KeyEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class KeyActionHandler(
    val scope: CoroutineScope,
    val onKeyDown: (() -> Unit)?,
    val onKeyUp: (() -> Unit)?,
    val actionCallback: ActionCallback,
    val rippleEvent: RippleEvent,
    val mutableState: MutableValue<Boolean>
) : (KeyEventHandler) -> Boolean {
    override fun invoke(event: KeyEventHandler): Boolean {
        val keyEvent: KeyEvent = event.nativeKeyEvent
        // Keys outside selectKeyCodes return false, leaving the event to other handlers; every
        // select key returns true, whatever its action or repeat count.
        if (keyEvent.keyCode !in ComposeContentKt.selectKeyCodes) {
            return false
        }
        val keyAction = keyEvent.action
        // Action 0 is a key down and 1 a key up. A first down sends 1, the first repeat sends 2,
        // and later repeats do nothing.
        if (keyAction == 0) {
            when (keyEvent.repeatCount) {
                0 -> {
                    scope.launch {
                        actionCallback.invoke(rippleEvent, 1)
                    }
                }

                // The first repeat of a held key counts as a long press.
                1 -> {
                    // Without onKeyDown a held key sets no flag, so its release still sends 3 and
                    // calls onKeyUp.
                    if (onKeyDown != null) {
                        mutableState.value = true
                        scope.launch {
                            actionCallback.invoke(rippleEvent, 2)
                        }
                        onKeyDown.invoke()
                    }
                }
            }
        } else if (keyAction == 1) {
            // A release after a long press only clears the flag, so neither report 3 nor onKeyUp
            // fires for it.
            if (!mutableState.value) {
                scope.launch {
                    actionCallback.invoke(rippleEvent, 3)
                }
                onKeyUp?.invoke()
            } else {
                mutableState.value = false
            }
        }
        return true
    }
}

class SheetSemanticsActions(
    val sheet: SheetModel,
    val dismissLabel: String,
    val expandLabel: String,
    val collapseLabel: String,
    val onDismiss: () -> Unit,
    val scope: CoroutineScope
) : (SemanticsReceiver) -> Unit {
    override fun invoke(receiver: SemanticsReceiver) {
        // Dismiss is registered for every sheet position.
        receiver.set(SemanticsActionKeys.dismiss, LabeledAction(dismissLabel, CallbackLambda(onDismiss, 1)))
        val dragState = sheet.dragState
        // Offers expanding while partially expanded, otherwise collapsing when a partial anchor exists.
        if (dragState.currentValue.value == SheetPosition.PartiallyExpanded) {
            receiver.set(
                SemanticsActionKeys.expand,
                LabeledAction(expandLabel, SheetScopeLambda(sheet, scope, sheet, 6))
            )
        } else if (dragState.anchors().positions.containsKey(SheetPosition.PartiallyExpanded)) {
            receiver.set(
                SemanticsActionKeys.collapse,
                LabeledAction(collapseLabel, ScopedLambda(14, sheet, scope))
            )
        }
    }
}
