package unnamed

/**
 * An action on a view model: on the home screen's, 3 opens the search; 4, 7 and 8 load the
 * selected source's home again. 9 refreshes the data of the settings' LocalSyncViewModel. On the
 * sync screen's LocalSyncViewModel, 2 makes a new PIN and 3 refuses the incoming request.
 */
class ViewModelAction(private val viewModel: Any, private val tag: Int) : () -> Unit {
    override fun invoke() {
        if (viewModel is LocalSyncViewModel && (tag == 2 || tag == 3)) {
            if (tag == 2) viewModel.regeneratePin() else viewModel.answerIncomingRequest(false)
            return
        }
        when (tag) {
            3 -> (viewModel as HomeViewModel).openSearch()
            9 -> LocalSyncViewModel.launchEndpointTask(viewModel as LocalSyncViewModel)
            else -> (viewModel as HomeViewModel).reselectSource()
        }
    }
}
