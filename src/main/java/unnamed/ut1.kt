/*
 * Forwards lowered, untyped arguments to Material3 OutlinedTextField. Slot contents become
 * composable lambdas, and each null optional argument, or one of the wrong type, falls back to the
 * library's default. enabled stays true whenever bit 8 of default is set.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Material3 OutlinedTextField under its minified name: value, onValueChange, modifier, enabled (default bit 3), text style,
 * label, placeholder, leading and trailing icons, visual transformation, keyboard options and actions, single line, ….
 */
object ut1 {
    /**
     * Arguments arrive by position, so a caller must keep this exact order. For example, default 8
     * with enabled false still gives an enabled field.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, textStyle: Any?, label: Any?, placeholder: Any?,
        leadingIcon: Any?, trailingIcon: Any?, visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?,
        keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, colors: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.content {
        // Turns one lowered slot into a composable lambda that calls it with the current composer
        // and changed 0. A null slot gives null, so the field draws nothing there.
        fun slot(content: Any?): (@androidx.compose.runtime.Composable () -> Unit)? =
            content?.let { { (it as (Composer, Int) -> Any?)(currentComposer, 0) } }
        // keyboardActions and colors use safe casts, so a value of another type gives the defaults
        // rather than an exception. onValueChange is cast unchecked, and it must accept a String.
        OutlinedTextField(
            value, onValueChange as (String) -> Unit, modifier ?: Modifier, enabled = default and 8 != 0 || enabled,
            label = slot(label), placeholder = slot(placeholder), leadingIcon = slot(leadingIcon), trailingIcon = slot(trailingIcon),
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default, singleLine = singleLine,
            keyboardActions = keyboardActions as? KeyboardActions ?: KeyboardActions.Default,
            colors = colors as? TextFieldColors ?: OutlinedTextFieldDefaults.colors(),
        )
    }
}
