package unnamed

/** Compose's MutableState. */
typealias WritableState = androidx.compose.runtime.MutableState<Any?>
