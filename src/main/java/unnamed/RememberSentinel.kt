package unnamed

/** Composer.Empty (ComposerSentinels). */
typealias RememberSentinel = ComposerSentinels
