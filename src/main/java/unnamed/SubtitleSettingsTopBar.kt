package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quavato.plus.data.model.SubtitleStyle

/**
 * The subtitle settings' top bar: back ("Geri", SettingsScreenLambda 18), the title and subtitle the settings texts give it
 * (SettingsScreenLambda 17), and "Sıfırla" (UiContentLambda 22), which stores the default style while the style differs from it.
 */
@Composable
fun SubtitleSettingsTopBar(onBack: () -> Unit, style: SubtitleStyle, viewModel: SettingsViewModel) {
    Row(Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 4.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { SettingsScreenLambda(18).invoke(currentComposer, 0) }
        Box(Modifier.weight(1f)) { SettingsScreenLambda(17).invoke(currentComposer, 0) }
        if (style != SubtitleStyle()) {
            TextButton(onClick = { viewModel.setSubtitleStyle(SubtitleStyle()) }) { UiContentLambda(22)(this, currentComposer, 0) }
        }
    }
}
