package unnamed

/** The list screen's search field handler: the typed query goes to the view model. */
class QueryChangeHandler(private val viewModel: ChannelsViewModel, private val kind: Int) : (String) -> Unit {
    override fun invoke(query: String) = viewModel.updateQuery(query)
}
