package unnamed

/** Composer.Empty, the marker of a remembered slot never written (ComposerDefaults). */
typealias ComposerMarkers = ComposerDefaults
