package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quavato.plus.data.model.SubtitleStyle

/** The subtitle settings' body under the top bar: SubtitleSettings (with its preview), scrolled, each change stored. */
@Composable
fun SubtitleSettingsContent(padding: PaddingValues, style: SubtitleStyle, viewModel: SettingsViewModel) {
    SubtitleSettings(
        style, viewModel::setSubtitleStyle,
        Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
    )
}
