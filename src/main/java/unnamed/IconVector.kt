package unnamed

/** Compose's ImageVector, as SelectableItemContent2 names it. */
typealias IconVector = androidx.compose.ui.graphics.vector.ImageVector
