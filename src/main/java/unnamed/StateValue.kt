package unnamed

/** A read-only State, as the lowered code names it. */
typealias StateValue = androidx.compose.runtime.State<*>
