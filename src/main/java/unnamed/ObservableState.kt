package unnamed

/** Compose's MutableState, as PluginCatalogUiKt names it. */
typealias ObservableState = androidx.compose.runtime.MutableState<Any?>
