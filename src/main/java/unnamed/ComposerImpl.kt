package unnamed

/** The Compose runtime's Composer. */
typealias ComposerImpl = androidx.compose.runtime.Composer
