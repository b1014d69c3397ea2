package unnamed

/** The plugin screen's tabs (EklentiSekmesi). */
typealias PluginTab = EklentiSekmesi
