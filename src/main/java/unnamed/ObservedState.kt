package unnamed

/** A Compose State read by the lowered code. */
typealias ObservedState = androidx.compose.runtime.State<*>
