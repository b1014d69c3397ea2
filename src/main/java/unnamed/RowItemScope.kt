package unnamed

/** Compose's RowScope. */
typealias RowItemScope = androidx.compose.foundation.layout.RowScope
