package unnamed

/** The view model whose groups the chips select (ChannelsViewModel, the opened M3U list's). */
typealias FilterController = ChannelsViewModel
