package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * PluginViewModel's start-up jobs, by kind: 0 keeps the installed list in step with the enabled
 * set (PluginManager.kuruluListesi reads the flags), 1 restores the saved catalogue address, and 2
 * shows the start-up update check's message (PluginUpdateChecker stores it).
 */
class CatalogLoaderJob(
    private val viewModel: PluginViewModel,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.mutableState
        when (kind) {
            0 -> viewModel.preferenceManager.pluginAcikFlow.collect { viewModel.loadCatalog() }
            1 -> {
                val address = viewModel.preferenceManager.pluginKatalogAdresiFlow.first()
                state.value = state.value.copy(catalogAddress = address)
            }
            else -> viewModel.preferenceManager.pluginGuncellemeMesajiFlow.collect { message ->
                if (message != null) state.value = state.value.copy(message = message)
            }
        }
    }
}
