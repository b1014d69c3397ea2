package unnamed

/** Compose's MutableState under its minified name. */
typealias ml1 = androidx.compose.runtime.MutableState<Any?>
