package unnamed

/** A section of search results (PluginSearchGroup): the plugin's name, its results, and the error shown when there are none. */
typealias ContentSection = PluginSearchGroup
