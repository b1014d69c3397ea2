package unnamed

/** The opened M3U list screen's state (ChannelListState). */
typealias ChannelsUiState = ChannelListState
