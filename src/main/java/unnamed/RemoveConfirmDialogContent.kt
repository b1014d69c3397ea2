/*
 * Shows the plugin-removal confirmation as a surface at most 520dp wide. It holds a
 * headline-coloured 18sp title, the plugin name in muted text, and a row with a cancel text button
 * and a confirm button. The focus requester is attached only to the cancel button, so requesting
 * focus lands on cancelling rather than on removal.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The plugin removal's confirmation (showEditableField): the phone dialog's title (SettingsScreenLambda 25), the plugin's name,
 * "Vazgeç" (focused first) and "Evet, Kaldır" (UiContentLambda 29 and 28).
 */
@Composable
fun RemoveConfirmDialogContent(padding: ScreenPadding, pluginName: String, onDismiss: () -> Unit, focusRequester: FocusRequester, onConfirm: () -> Unit) {
    AppSurface(Modifier.widthIn(max = 520.dp).padding(padding.horizontal)) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // ProvideTextStyle makes the title lambda's text use the headline colour and 18sp
            // unless that text sets its own style.
            ProvideTextStyle(TextStyle(color = Palette.HEADLINE, fontSize = 18.sp)) { SettingsScreenLambda(25).invoke(currentComposer, 0) }
            Text(pluginName, color = Palette.MUTED_TEXT, fontSize = 14.sp)
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // The caller must request focus on focusRequester for the cancel button to
                // actually become focused.
                TextButton(onDismiss, Modifier.focusRequester(focusRequester)) { UiContentLambda(29)(this, currentComposer, 0) }
                Button(onConfirm) { UiContentLambda(28)(this, currentComposer, 0) }
            }
        }
    }
}
