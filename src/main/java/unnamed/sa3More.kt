package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The app's wide button as the lowered calls pass it: onClick, modifier, enabled (index 7; default bit 7 leaves it true),
 * contentPadding (index 11) and the RowScope content (index 12); the other arguments are the defaults' placeholders.
 */
fun sa3.c(
    onClick: () -> Unit, modifier: Modifier?, a2: Long, a3: Boolean, a4: Boolean, a5: Boolean, a6: Boolean, enabled: Boolean, a8: Any?,
    a9: Float, a10: Any?, contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, changed1: Int, default: Int,
) = composer.content {
    Button(onClick, modifier ?: Modifier, default and 0x80 != 0 || enabled, contentPadding = contentPadding ?: ButtonDefaults.ContentPadding) {
        currentComposer.invokeWithScope(content, this)
    }
}
