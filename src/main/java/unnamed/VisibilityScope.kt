package unnamed

/** The scope of an animated destination's content (AnimatedVisibilityScope). */
typealias VisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
