package unnamed

/**
 * An action on a view model: on the home screen's, 3 opens the search; 4, 7 and 8 load the
 * selected source's home again. 9 refreshes the data of the settings' LocalSyncViewModel.
 */
class ViewModelAction(private val viewModel: Any, private val tag: Int) : () -> Unit {
    override fun invoke() {
        when (tag) {
            3 -> (viewModel as HomeViewModel).openSearch()
            9 -> LocalSyncViewModel.launchEndpointTask(viewModel as LocalSyncViewModel)
            else -> (viewModel as HomeViewModel).reselectSource()
        }
    }
}
