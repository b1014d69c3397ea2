package unnamed

/** The composer's CompositionLocalMap under its minified name. */
typealias rx1 = androidx.compose.runtime.CompositionLocalMap
