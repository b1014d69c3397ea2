package unnamed

/** A MutableState, as the lowered code names it. */
typealias MutableStateValue = androidx.compose.runtime.MutableState<*>
