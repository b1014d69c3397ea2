package unnamed

/** One laid-out item of the favourites grid. */
typealias ChannelEntry = androidx.compose.foundation.lazy.grid.LazyGridItemInfo
