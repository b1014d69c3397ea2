package unnamed

/** Composer.Empty (ComposerSentinels). */
typealias ComposerValues = ComposerSentinels
