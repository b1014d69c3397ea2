package unnamed

/** Composer.Empty (ComposerSentinels). */
typealias ComposerSlots = ComposerSentinels
