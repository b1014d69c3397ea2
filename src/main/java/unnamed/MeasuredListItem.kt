/*
 * Names Compose's LazyGridItemInfo, a lazy grid item's measured placement, as MeasuredListItem.
 */
package unnamed

typealias MeasuredListItem = androidx.compose.foundation.lazy.grid.LazyGridItemInfo
