package unnamed

/** Coil's AsyncImage as the lowered code calls it (ComposeExtras). */
typealias ComposeFunctions = ComposeExtras
