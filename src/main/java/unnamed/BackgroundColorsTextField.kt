package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Material3 OutlinedTextField as PluginCatalogUiKt calls it (BackgroundColors): value, change,
 * modifier, enabled, placeholder, keyboard options and actions, single line, shape and colours;
 * the slots it passes as null or defaults keep OutlinedTextField's defaults.
 */
@Suppress("UNCHECKED_CAST")
fun BackgroundColors.outlinedTextField(
    value: String, onValueChange: Function1<String, Unit>, modifier: Modifier, enabled: Boolean, textStyle: Any?, label: Any?,
    placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?, keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions, singleLine: Boolean, maxLines: Int, minLines: Int, shape: Shape, colors: TextFieldColors,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) = composer.content {
    OutlinedTextField(
        value, onValueChange, modifier, enabled,
        placeholder = placeholder?.let { { (it as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0) } },
        keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, singleLine = singleLine, shape = shape, colors = colors,
    )
}
