package unnamed

/** The app palette. */
typealias ThemeColors = Palette
