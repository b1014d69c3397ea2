package unnamed

/** The channel browser's view-model actions without argument: kind 2 retries the load, kind 3 clears the search. */
class vs0(val viewModel: ChannelListViewModel, val kind: Int) : Function0<Unit> {
    override fun invoke() = when (kind) {
        2 -> viewModel.refresh(true)
        else -> viewModel.updateSearchQuery("")
    }
}
