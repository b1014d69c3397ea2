package unnamed

/** Compose's State. */
typealias ReadableState = androidx.compose.runtime.State<Any?>
