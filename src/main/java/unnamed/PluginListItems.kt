package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import com.quavato.plus.data.plugin.KatalogDurumu
import com.quavato.plus.data.plugin.PluginCatalogEntry

/**
 * The installed tab's list (showPluginsScreen): the empty state leading to the catalogue, else a card
 * per installed plugin, busy while an operation runs on it, with an update when the catalogue holds
 * an installable entry of a higher version.
 */
fun LazyListScope.installedPluginItems(
    state: PluginListUiState, openCatalog: () -> Unit, onInstall: (PluginCatalogEntry) -> Unit, onToggle: (String, Boolean) -> Unit,
    onRemoveRequest: (String) -> Unit,
) {
    if (state.installed.isEmpty()) {
        item { ComposableSection(openCatalog, 0)(this, currentComposer, 0) }
        return
    }
    items(state.installed, key = { it.pluginId }) { eklenti ->
        val durumu = state.catalog.firstOrNull { it.kayit.pluginId == eklenti.pluginId } as? KatalogDurumu.Kurulabilir
        val yeniSurum = durumu != null && durumu.kayit.version > eklenti.surum
        showInstalledPluginCard(
            eklenti, state.activePluginId == eklenti.pluginId, yeniSurum, if (yeniSurum) durumu!!.kayit.version else null,
            if (yeniSurum) ({ onInstall(durumu!!.kayit) }) else null, { onToggle(eklenti.pluginId, it) }, { onRemoveRequest(eklenti.pluginId) },
        )
    }
}

/** The catalogue tab's list: a card per entry with the installed version, busy while it is being installed. */
fun LazyListScope.catalogEntryItems(state: PluginListUiState, onInstall: (PluginCatalogEntry) -> Unit) {
    items(state.catalog, key = { it.kayit.pluginId }) { durumu ->
        showCatalogEntryCard(
            durumu, state.installed.firstOrNull { it.pluginId == durumu.kayit.pluginId }?.surum, state.activePluginId == durumu.kayit.pluginId,
        ) { onInstall(durumu.kayit) }
    }
}
