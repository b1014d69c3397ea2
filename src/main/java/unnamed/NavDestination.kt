package unnamed

/** The navigation rail's screens (b63). */
typealias NavDestination = b63
