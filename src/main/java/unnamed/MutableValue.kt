package unnamed

/** A Compose MutableState read by the lowered code. */
typealias MutableValue = androidx.compose.runtime.MutableState<*>
