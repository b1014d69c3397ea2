package unnamed

/** The view model whose categories the rows select (ChannelListViewModel). */
typealias CategoryController = ChannelListViewModel
