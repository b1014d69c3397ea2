package unnamed

/** The favourites grid's scroll state, which the reorder controller hit-tests. */
typealias PlaylistStateHolder = androidx.compose.foundation.lazy.grid.LazyGridState
