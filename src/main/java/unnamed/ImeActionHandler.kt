package unnamed

import androidx.compose.foundation.text.KeyboardActionScope

/** The catalogue address field's IME action: confirms, as the button does. */
class ImeActionHandler(private val onConfirm: Function0<Unit>, private val kind: Int) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) = onConfirm()
}
