package unnamed

/** Compose's Modifier under its minified name. */
typealias cj1 = androidx.compose.ui.Modifier
