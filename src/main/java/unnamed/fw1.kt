package unnamed

/** Compose's snapshot MutableState under its minified name. */
typealias fw1<T> = androidx.compose.runtime.MutableState<T>
