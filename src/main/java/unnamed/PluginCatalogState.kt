package unnamed

/** The plugins screen's state, as ListEditorContent names it. */
typealias PluginCatalogState = PluginListUiState
