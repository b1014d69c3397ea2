package unnamed

/** Compose's ImageVector, as the lowered code names it. */
typealias VectorIcon = androidx.compose.ui.graphics.vector.ImageVector
