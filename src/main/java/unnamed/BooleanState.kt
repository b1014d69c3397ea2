package unnamed

/** A Boolean State (focus), as the lowered code names it. */
typealias BooleanState = androidx.compose.runtime.State<Boolean>
