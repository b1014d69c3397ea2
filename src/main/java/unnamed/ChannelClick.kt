package unnamed

/** A row of the player's channel list (PickerRowContent variant 3): ChannelLaunchAction plays that channel. */
typealias ChannelClick = ChannelLaunchAction
