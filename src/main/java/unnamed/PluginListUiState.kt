package unnamed

import com.quavato.plus.data.plugin.KatalogDurumu
import com.quavato.plus.data.plugin.KuruluEklenti

/**
 * The plugin screen's state (PluginViewModel): the catalogue address and whether it is loading,
 * the installed plugins and the catalogue's entries, the plugin an operation is running on, the
 * plugin waiting for removal to be confirmed, and the message to show.
 */
data class PluginListUiState(
    val catalogAddress: String,
    val isCatalogLoading: Boolean,
    val installed: List<KuruluEklenti>,
    val catalog: List<KatalogDurumu>,
    val activePluginId: String?,
    val removeTarget: String?,
    val message: String?,
)
