package unnamed

/** Composer's companion, holder of Composer.Empty. */
typealias ComposerCompanion = androidx.compose.runtime.Composer.Companion
