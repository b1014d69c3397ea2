package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** Material3 OutlinedTextField as the lowered code calls it; the slots are composable lambdas (or null). */
object TextFields {
    /**
     * outlined(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon,
     * supportingText, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors, ...);
     * the enabled flag is read through its default bit (3), maxLines and minLines through theirs.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun outlined(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, textStyle: Any?, label: Any?, placeholder: Any?,
        leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?, keyboardOptions: KeyboardOptions?, keyboardActions: Any?, singleLine: Boolean,
        maxLines: Int, minLines: Int, shape: Any?, colors: TextFieldColors, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.content {
        fun slot(content: Any?): (@androidx.compose.runtime.Composable () -> Unit)? =
            content?.let { { (it as (Composer, Int) -> Any?)(currentComposer, 0) } }
        OutlinedTextField(
            value, onValueChange as (String) -> Unit, modifier ?: Modifier, enabled = default and 8 != 0 || enabled,
            label = slot(label), placeholder = slot(placeholder), leadingIcon = slot(leadingIcon), trailingIcon = slot(trailingIcon),
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default, singleLine = singleLine, colors = colors,
        )
    }
}
