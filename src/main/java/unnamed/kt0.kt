package unnamed

/** The channel browser's view model under its minified name, with the flows the lowered code reads by their minified names. */
typealias kt0 = ChannelListViewModel

/** The screen state. */
val kt0.d get() = uiState
/** The favourite channels. */
val kt0.e get() = channels
/** The recently watched channels. */
val kt0.g get() = categories
/** Whether the recently-watched tab is showing. */
val kt0.i get() = active
