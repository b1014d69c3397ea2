package unnamed

/** The player's session holder, [ChannelStore] under the name the live-TV screen uses. */
typealias PlayerSession = ChannelStore
