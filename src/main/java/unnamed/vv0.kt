package unnamed

/** Compose's ImageVector under its minified name. */
typealias vv0 = androidx.compose.ui.graphics.vector.ImageVector
