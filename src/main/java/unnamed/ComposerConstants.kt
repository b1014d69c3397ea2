package unnamed

/** Composer.Empty (ComposerDefaults). */
typealias ComposerConstants = ComposerDefaults
