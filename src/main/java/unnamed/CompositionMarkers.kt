package unnamed

/** Composer.Empty, the marker of a remembered slot never written (ComposerKeys). */
typealias CompositionMarkers = ComposerKeys
