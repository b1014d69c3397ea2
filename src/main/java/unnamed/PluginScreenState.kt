package unnamed

/** The plugin screen's state (PluginListUiState): installed plugins and the active one. */
typealias PluginScreenState = PluginListUiState
