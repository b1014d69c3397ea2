package unnamed

/** Modifier materialization of a lowered layout node (UiFunctions). */
typealias ComposeHelpersInline = UiFunctions
