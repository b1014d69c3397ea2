package unnamed

/** The channel browser's search field: each typed query goes to updateSearchQuery. */
class zs0(val viewModel: ChannelListViewModel, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(query: Any?) = viewModel.updateSearchQuery(query as String)
}
