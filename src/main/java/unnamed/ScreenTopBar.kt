package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The plugin screen's top bar (uninstallDialog's scaffold): back, the shown tab's title and a
 * spinner while a catalogue loads. Back on the catalogue tab returns to the installed plugins, as
 * the screen's back handler does; on the installed plugins it leaves the screen.
 */
class ScreenTopBar(
    private val selectedTab: MutableState<Any?>, private val onDismiss: () -> Unit, private val uiState: State<*>, private val kind: Int,
) : (Composer, Int) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Composer, changed: Int) = composer.content {
        val catalogTab = selectedTab.value == PluginTab.KATALOG
        TopAppBar(
            title = { Text(if (catalogTab) "Eklenti Katalo\u011fu" else "Eklentiler", fontWeight = FontWeight.Bold) },
            navigationIcon = {
                IconButton({ if (catalogTab) selectedTab.value = PluginTab.KURULU else onDismiss() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
                }
            },
            actions = {
                if ((uiState.value as PluginUiState).isCatalogLoading) {
                    CircularProgressIndicator(Modifier.size(20.dp), ColorValue(ColorTokens.PRIMARY), 2.dp)
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = ColorValue(ColorTokens.BACKGROUND), titleContentColor = ColorValue(ColorTokens.TEXT_PRIMARY),
                navigationIconContentColor = ColorValue(ColorTokens.TEXT_PRIMARY),
            ),
        )
    }
}
