package unnamed

/** The app's navigation destinations ([b63]) under the name the bottom navigation bar uses. */
typealias NavTab = b63
