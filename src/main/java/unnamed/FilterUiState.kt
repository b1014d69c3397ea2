package unnamed

/** The state the group chips read the selected group from (ChannelListState). */
typealias FilterUiState = ChannelListState
