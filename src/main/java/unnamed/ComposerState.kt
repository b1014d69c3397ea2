package unnamed

/** The Compose runtime's Composer, as SelectableItemContent names it. */
typealias ComposerState = androidx.compose.runtime.Composer
