package unnamed

/** The scope of an AnimatedVisibility content, as the player overlay names it. */
typealias OverlayScope = androidx.compose.animation.AnimatedVisibilityScope
