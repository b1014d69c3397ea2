package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

/** KeyboardActions with the Go action only (the other actions default). */
@Suppress("UNCHECKED_CAST")
fun KeyboardHandlers(onGo: Function1<*, *>, unused: Any?, default: Int): KeyboardActions =
    KeyboardActions(onGo = onGo as KeyboardActionScope.() -> Unit)
