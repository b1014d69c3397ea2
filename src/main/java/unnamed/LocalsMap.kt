package unnamed

/** The composition locals a layout node is given (Composer.currentCompositionLocalMap). */
typealias LocalsMap = androidx.compose.runtime.CompositionLocalMap
