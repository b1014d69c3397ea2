package unnamed

/** Compose's MutableState, as the lowered code names the flag or value a piece reads. */
typealias ValueState = WritableState
