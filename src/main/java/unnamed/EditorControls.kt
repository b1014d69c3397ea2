/*
 * Thin composable wrappers that hand their arguments to material3 components, plus a mapping from
 * each list type to an icon. The wrappers add fixed defaults, such as full width and a single line
 * for the field, so callers pass only values and callbacks.
 */
package unnamed

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Dns
import androidx.compose.material.icons.filled.InsertDriveFile
import androidx.compose.material.icons.filled.Link
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.quavato.plus.data.model.KullaniciListesiTuru

/*
 * The list editor's (PlaylistEditorContent) controls under the names it calls them by: the type
 * chip is material3's FilterChip, a field its OutlinedTextField, a button its Button (primary) or
 * TextButton, the dialog's column a focus group.
 */

@Composable
fun SettingsSwitch(
    checked: Boolean, onCheckedChange: () -> Unit, modifier: Modifier, leadingIcon: @Composable () -> Unit,
    interactionSource: MutableInteractionSource, content: @Composable () -> Unit,
) = FilterChip(checked, onCheckedChange, content, modifier, leadingIcon = leadingIcon, interactionSource = interactionSource)

/**
 * The field is always single-line and full width. isPassword only masks the shown text, so
 * onQueryChange still receives the plain characters, and keyboardType only picks the soft keyboard
 * layout.
 */
@Composable
fun SearchResults(
    query: String, onQueryChange: (String) -> Unit, placeholder: String,
    keyboardType: KeyboardType = KeyboardType.Text, isPassword: Boolean = false,
) = OutlinedTextField(
    query, onQueryChange, Modifier.fillMaxWidth(), placeholder = { Text(placeholder) }, singleLine = true,
    keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
    visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
)

/**
 * primary picks a filled Button, otherwise a TextButton. Both get the same onClick, enabled and
 * content, so only the look changes.
 */
@Composable
fun ActionButton(onClick: () -> Unit, primary: Boolean = false, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    if (primary) Button(onClick, enabled = enabled, content = content) else TextButton(onClick, enabled = enabled, content = content)

/** The list type's icon (the list cards' badge shows the same). */
fun listTypeIcon(tur: KullaniciListesiTuru): ImageVector = when (tur) {
    // The when has no else branch, so a new KullaniciListesiTuru constant will not compile until
    // it gets an icon here.
    KullaniciListesiTuru.ADRES -> Icons.Filled.Link
    KullaniciListesiTuru.DOSYA -> Icons.Filled.InsertDriveFile
    KullaniciListesiTuru.XTREAM -> Icons.Filled.Dns
}

/**
 * selected and focused are ignored, so every chip state shows the same icon, which has no content
 * description.
 */
@Composable
fun TypeChipIcon(tur: KullaniciListesiTuru, @Suppress("UNUSED_PARAMETER") selected: Boolean, @Suppress("UNUSED_PARAMETER") focused: Boolean) =
    Icon(listTypeIcon(tur), null)

/**
 * Shows the type's etiket text, which selection and focus do not change.
 */
@Composable
fun TypeChipLabel(tur: KullaniciListesiTuru, @Suppress("UNUSED_PARAMETER") selected: Boolean, @Suppress("UNUSED_PARAMETER") focused: Boolean) =
    Text(tur.etiket)

/**
 * focusGroup makes focus search treat the dialog's focusable children as one group when moving in
 * and out.
 */
fun Modifier.dialogGroup(): Modifier = focusGroup()
