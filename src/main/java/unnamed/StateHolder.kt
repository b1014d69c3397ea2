package unnamed

/** Compose's State, as the lowered plugin list reads the screen's state through it. */
typealias StateHolder = androidx.compose.runtime.State<*>
