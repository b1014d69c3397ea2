package unnamed

/** Compose's ImageVector. */
typealias VectorImage = androidx.compose.ui.graphics.vector.ImageVector
