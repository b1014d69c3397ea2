package unnamed

/** Compose's State, as the lowered code names it. */
typealias ControlsStateHolder = androidx.compose.runtime.State<*>
