package unnamed

/** Compose's State under its minified name. */
typealias bs2 = androidx.compose.runtime.State<*>
