package unnamed

/** Compose's MutableFloatState. */
typealias FloatStateHolder = androidx.compose.runtime.MutableFloatState
