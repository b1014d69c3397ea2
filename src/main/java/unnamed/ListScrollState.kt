/*
 * Gives the lazy grid's scroll state type the shorter name ListScrollState.
 */
package unnamed

typealias ListScrollState = androidx.compose.foundation.lazy.grid.LazyGridState
