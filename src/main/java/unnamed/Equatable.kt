package unnamed

/** Modifier, as a lowered modifier chain's variables are typed. */
typealias Equatable = androidx.compose.ui.Modifier
