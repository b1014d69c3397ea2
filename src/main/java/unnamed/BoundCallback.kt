package unnamed

import androidx.lifecycle.viewModelScope
import com.quavato.plus.data.plugin.KuruluEklenti
import kotlinx.coroutines.launch

/** An installed plugin's on/off switch (kind 1): sets the plugin's enabled flag (PluginToggleLambda kind 0). */
class BoundCallback(private val kind: Int, private val viewModel: PluginViewModel, private val plugin: KuruluEklenti) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        viewModel.viewModelScope.launch { PluginToggleLambda(viewModel, plugin.pluginId, enabled)() }
    }
}
