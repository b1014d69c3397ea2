package unnamed

/** The app palette. */
typealias ColorTokens = Palette
