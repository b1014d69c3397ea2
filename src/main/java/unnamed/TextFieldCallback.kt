/*
 * Routes one callback argument to a PageHost according to kind. Kind 0 stores a layout node, 1
 * sets the restore flag, 2 collects layout content, 3 pushes new text, 4 handles an IME action,
 * and any other kind applies a new Measurer value. Each kind casts the argument to its own type,
 * so an argument of the wrong type throws ClassCastException.
 */
package unnamed

class TextFieldCallback(
    val state: PageHost,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * The ModifierState argument is ignored; this constructor only fixes kind 3.
     */
    constructor(state: PageHost, color: ModifierState) : this(state, 3)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val node = p1 as NodeHolder
                state.currentLayout()?.node = node
                Unit
            }
            1 -> {
                state.restoreState.value = p1 as Boolean
                Unit
            }
            // Returns true after appending the current layout's content, or false when there is no
            // layout; currentLayout() is called twice, so a null from the second call would throw.
            2 -> {
                val list = p1 as MutableList<Any?>
                if (state.currentLayout() != null) {
                    list += state.currentLayout()!!.content
                    true
                } else {
                    false
                }
            }
            3 -> {
                val textData = p1 as TextFieldValueData
                val session = state.size
                val onStateChange = state.onStateChange

                // With a session, the text is replaced by a clear command followed by an insert
                // command, the session is updated and the listener is given the new value; without
                // a session, the fallback below runs.
                val unit = if (session != null) {
                    val commands = listOf(ClearTextCommand(), InsertTextCommand(textData, 1))
                    val value = state.layoutFactory.create(commands)
                    session.update(null, value)
                    onStateChange(value)
                    Unit
                } else {
                    null
                }
                if (unit == null) {
                    val text = textData.text
                    val length = text.length
                    // Example: text "abc" reports a Measurer built with RangeFactory.create(3, 3).
                    onStateChange(Measurer(4, text, RangeFactory.create(length, length)))
                }
                true
            }
            4 -> {
                val ime = (p1 as ImeActionCode).value
                val actionsHolder = state.controller
                // Codes 2 and 3 take the onGo and onSearch handlers. Codes 4 to 7 call actions()
                // but yield null, and codes 0 and 1 yield null directly. Any other code reports an
                // illegal state and returns null from invoke.
                val invoke = when (ime) {
                    7 -> {
                        actionsHolder.actions()
                        null
                    }
                    2 -> actionsHolder.actions().onGo
                    6 -> {
                        actionsHolder.actions()
                        null
                    }
                    5 -> {
                        actionsHolder.actions()
                        null
                    }
                    3 -> actionsHolder.actions().onSearch
                    4 -> {
                        actionsHolder.actions()
                        null
                    }
                    1, 0 -> null
                    else -> {
                        Failures.illegalState("invalid ImeAction")
                        return null
                    }
                }
                when (invoke) {
                    null -> {
                        // Runs when no handler was chosen or the chosen handler is null: 6 moves
                        // focus with argument 1, 5 with argument 2, and 7 hides the keyboard if
                        // one exists; other codes do nothing.
                        when (ime) {
                            6 -> (actionsHolder.focusManager as FocusMover).move(1)
                            5 -> (actionsHolder.focusManager as FocusMover).move(2)
                            7 -> {
                                val keyboard = actionsHolder.keyboard
                                if (keyboard != null) {
                                    (keyboard as KeyboardHandle).hide()
                                }
                            }
                        }
                    }
                    else -> {
                        invoke.invoke(actionsHolder)
                    }
                }
                Unit
            }
            else -> {
                val newValue = p1 as Measurer
                val current = state.current
                // The edit state is reset only when the text differs, so a null current value
                // resets it unless the new text is also null.
                if (newValue.value.text != current?.text) {
                    state.editState.value = EditState.None
                }
                // Cursor and selection are both set to the empty selection before the change
                // callback runs. After the callback, the update record's listener, if any, is
                // notified with a null second argument.
                val selection = Selection.empty
                state.setCursor(selection)
                state.setSelection(selection)
                state.onValueChange.invoke(newValue)

                val updateRecord = state.updateRecord
                updateRecord.listener?.onChanged(updateRecord, null)
                Unit
            }
        }
    }
}
