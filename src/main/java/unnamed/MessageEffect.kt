package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The plugin screen's effect keyed on the catalogue's loading flag (kind 0): once a catalogue
 * starts loading, the catalogue tab is shown, so its spinner and then its entries are seen (as
 * PluginCatalogScreens' openCatalog does).
 */
class MessageEffect(
    private val uiState: State<*>, private val selectedTab: MutableState<Any?>, private val completion: Continuation<*>?, private val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        if ((uiState.value as PluginUiState).isCatalogLoading) selectedTab.value = PluginTab.KATALOG
        return Unit
    }
}
