package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The plugin screen's body (uninstallDialog's scaffold): the catalogue address card ("Kataloğu
 * Aç" on the installed plugins, "Yenile" on the catalogue), the message with its close button, and
 * the shown tab's list (PackageListBuilder kind 0 the installed plugins, 1 the catalogue).
 */
class ScreenContent(
    private val viewModel: PluginViewModel, private val uiState: State<*>, private val selectedTab: MutableState<Any?>,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(padding: Any?, composer: Composer, changed: Int) = composer.content {
        val state = uiState.value as PluginUiState
        val installedTab = selectedTab.value == PluginTab.KURULU
        Column(Modifier.fillMaxSize().padding(padding as PaddingValues)) {
            catalogAddressInput(
                state.catalogAddress, state.isCatalogLoading,
                { address -> viewModel.mutableState.value = viewModel.mutableState.value.copy(catalogAddress = address) },
                { ViewActionDispatcher(11, viewModel)() }, if (installedTab) "Katalo\u011fu A\u00e7" else "Yenile", currentComposer, 0,
            )
            val message = state.message
            if (message != null) {
                weightedRowWithAction(message, Icons.Filled.Info, ColorTokens.PRIMARY, true, { ViewActionDispatcher(12, viewModel)() }, currentComposer, 0, 0)
            }
            // collectAsState's State is a snapshot MutableState, the type the lowered list reads it as.
            val listState = uiState as MutableState<*>
            LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                PackageListBuilder(listState, viewModel, if (installedTab) 0 else 1).invoke(this)
            }
        }
    }
}
