package unnamed

/** Material3 AlertDialog and RectangleShape as the settings screen calls them (DialogKit). */
typealias MaterialSupport = DialogKit
