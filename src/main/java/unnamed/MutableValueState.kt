package unnamed

/** Compose's MutableState, as the lowered code names a remembered holder. */
typealias MutableValueState = androidx.compose.runtime.MutableState<Any?>
