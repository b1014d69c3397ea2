package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/** KeyboardOptions(keyboardType) as the lowered code builds it; 8 is KeyboardType.NumberPassword. */
fun KeyboardSpec(keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions =
    KeyboardOptions(keyboardType = if (keyboardType == 8) KeyboardType.NumberPassword else KeyboardType.Text)
