package unnamed

/** The plugin screen's view model: PluginViewModel (the same class). */
typealias EklentilerViewModel = PluginViewModel
