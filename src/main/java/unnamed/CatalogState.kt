package unnamed

/** [PluginListUiState] under the name the catalogue button reads. */
typealias CatalogState = PluginListUiState
