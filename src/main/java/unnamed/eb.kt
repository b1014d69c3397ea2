package unnamed

/** AndroidX's AndroidViewModel under its minified name (PluginViewModel's base). */
typealias eb = androidx.lifecycle.AndroidViewModel
