package unnamed

import androidx.compose.runtime.mutableStateOf

/** PluginCatalogUiKt's remembered defaults: kind 14 is the plugin screen's first tab state (installed), kind 15 a click that does nothing. */
class DefaultLambda(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        14 -> mutableStateOf(PluginTab.KURULU)
        else -> Unit
    }
}
