package unnamed

/** The plugin screen's view model: PluginViewModel (the issue: the same class). */
typealias EklentilerViewModel = PluginViewModel
