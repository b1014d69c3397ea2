package unnamed

import androidx.compose.runtime.Composer

/** The plugin list's empty-state message (PluginCatalogUiKt's infoText). */
object EmptyStateViews {
    @JvmStatic
    fun EmptyMessage(text: String, composer: Composer, changed: Int) = infoText(text, composer, changed)
}
