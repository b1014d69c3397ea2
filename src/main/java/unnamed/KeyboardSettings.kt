package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/** KeyboardOptions of a keyboard type and an IME action by their int values (5 is Uri, 2 is Go); the rest default. */
fun KeyboardSettings(keyboardType: Int, imeAction: Int, default: Int): KeyboardOptions =
    KeyboardOptions(keyboardType = keyboardTypes.getOrElse(keyboardType) { KeyboardType.Unspecified }, imeAction = imeActions.getOrElse(imeAction) { ImeAction.Unspecified })

// Indexed by the value each one wraps (their constructors are private).
private val keyboardTypes = listOf(
    KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri,
    KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
)
private val imeActions = listOf(
    ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done,
)
