package unnamed

/** A Column's content scope (the receiver of a column's content lambda). */
typealias ColumnContentScope = androidx.compose.foundation.layout.ColumnScope
