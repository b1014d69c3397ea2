package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Material3 OutlinedTextField as the lowered code calls it (through ut1, its minified name); the slots are composable lambdas (or null). */
object TextFields {
    /**
     * outlined(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon,
     * supportingText, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors, ...);
     * the enabled flag is read through its default bit (3), maxLines and minLines through theirs.
     */
    @JvmStatic
    fun outlined(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, textStyle: Any?, label: Any?, placeholder: Any?,
        leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?, keyboardOptions: KeyboardOptions?, keyboardActions: Any?, singleLine: Boolean,
        maxLines: Int, minLines: Int, shape: Any?, colors: TextFieldColors, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = ut1.a(
        value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon, null, keyboardOptions,
        keyboardActions, singleLine, maxLines, minLines, null, colors, composer, changed, changed1, default,
    )
}
