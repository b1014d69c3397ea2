package unnamed

/** The app palette. */
typealias AppColors = Palette
