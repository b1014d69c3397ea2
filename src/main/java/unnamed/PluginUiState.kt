package unnamed

/** The plugin screen's state (PluginListUiState), as PluginCatalogUiKt names it. */
typealias PluginUiState = PluginListUiState
