package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The plugin screen's effect keyed on the catalogue's loading flag (kind 0): once a catalogue
 * starts loading, the catalogue tab is shown, so its spinner and then its entries are seen (as
 * PluginCatalogScreens' openCatalog does).
 */
class MessageEffect(
    private val uiState: State<*>, private val selectedTab: Any, private val completion: Continuation<*>?, private val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // The sync screen's effect, keyed on its success message: the message is shown in the snackbar.
        val state = uiState.value
        if (state is SyncUiState) {
            val message = state.successMessage ?: return Unit
            scope.launch { (selectedTab as androidx.compose.material3.SnackbarHostState).showSnackbar(message) }
            return Unit
        }
        selectedTab as MutableState<Any?>
        if ((uiState.value as PluginUiState).isCatalogLoading) selectedTab.value = PluginTab.KATALOG
        return Unit
    }
}
