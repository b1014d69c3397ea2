package unnamed

/** A channel card's content (number, logo, title, category, "Oynatılıyor" badge): ChannelItemContent2. */
typealias ChannelCardContent = ChannelItemContent2
