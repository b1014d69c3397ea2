/*
 * Maps the lowered TextButton call onto Material3 TextButton, using defaults for a null modifier
 * or padding.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** Material3 TextButton; enabled is read through its default bit (4), content is a RowScope content lambda. */
object TextButtons {
    @JvmStatic
    fun textButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, padding: PaddingValues?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) = composer.content {
        // When bit 4 of default is set, enabled took its default, so the button is enabled
        // whatever enabled holds. For example, default 4 with enabled false still gives true.
        TextButton({ onClick() }, modifier ?: Modifier, default and 4 != 0 || enabled, contentPadding = padding ?: ButtonDefaults.TextButtonContentPadding) {
            // The content runs with the button's RowScope as its receiver.
            currentComposer.invokeWithScope(content, this)
        }
    }
}
