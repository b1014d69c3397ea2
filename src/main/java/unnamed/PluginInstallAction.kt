package unnamed

import com.quavato.plus.data.plugin.PluginCatalogEntry
import com.quavato.plus.data.plugin.PluginKurulumSonuc
import kotlinx.coroutines.flow.first

class PluginInstallAction(private val viewModel: PluginViewModel, private val catalogEntry: PluginCatalogEntry) {

    suspend operator fun invoke() {
        val manager = viewModel.pluginManager
        val state = viewModel.mutableState

        // activePluginId holds this plugin's id while the install runs, and both results clear it.
        state.value = state.value.copy(activePluginId = catalogEntry.pluginId, message = null)

        val preInstalledList = state.value.installed
        val wasInstalled = preInstalledList.any { it.pluginId == catalogEntry.pluginId }
        // The open flag is read before the install. A plugin not yet installed counts as open, so
        // a fresh install is always switched on.
        val wasOpen = if (wasInstalled) {
            viewModel.preferenceManager.pluginAcikFlow.first().contains(catalogEntry.pluginId)
        } else true

        // An already installed plugin is replaced by kur, which keeps a backup and brings it back
        // if the new copy is refused.
        when (val result = manager.kur(catalogEntry)) {
            is PluginKurulumSonuc.Kuruldu -> {
                // An update keeps the earlier open state, so a plugin that was switched off stays
                // off.
                if (!wasInstalled || wasOpen) manager.acKapat(catalogEntry.pluginId, true)
                viewModel.loadCatalog()
                state.value = state.value.copy(
                    activePluginId = null,
                    message = if (wasInstalled) "Eklenti güncellendi." else "Eklenti kuruldu ve açıldı. Artık Dizi & Film ekranında kaynak olarak görünecek."
                )
            }
            is PluginKurulumSonuc.Reddedildi -> {
                viewModel.loadCatalog()
                state.value = state.value.copy(activePluginId = null, message = result.kullaniciMesaji)
            }
        }
    }
}
