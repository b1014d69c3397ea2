package unnamed

/** Arrangement, as the sync screen names it (the members are in Arrangements.kt). */
typealias Arranges = Arrangements
