package unnamed

import com.quavato.plus.data.plugin.KatalogDurumu
import com.quavato.plus.data.plugin.KuruluEklenti

/**
 * A plugin row's button: kind 3 asks to remove an installed plugin (CatalogActionHandler kind 1),
 * kind 4 installs or updates a catalogue entry (CatalogActionHandler kind 0).
 */
class BoundAction(private val kind: Int, private val viewModel: PluginViewModel, private val item: Any) : () -> Unit {
    override fun invoke() {
        if (kind == 3) CatalogActionHandler(viewModel, 1).invoke((item as KuruluEklenti).pluginId)
        else CatalogActionHandler(viewModel, 0).invoke((item as KatalogDurumu).kayit)
    }
}
