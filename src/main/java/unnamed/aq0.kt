package unnamed

/** GridCells.Fixed under its minified name. */
typealias aq0 = androidx.compose.foundation.lazy.grid.GridCells.Fixed
