package unnamed

/** The channel list header's actions, by kind: 0 reloads the channels (forced refresh). */
class ChannelListAction(private val viewModel: ChannelListViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.refresh(true)
    }
}
