package unnamed

/** A home-screen action on the view model: 3 opens the search; 4, 7 and 8 load the selected source's home again. */
class ViewModelAction(private val viewModel: HomeViewModel, private val tag: Int) : () -> Unit {
    override fun invoke() {
        if (tag == 3) viewModel.openSearch() else viewModel.reselectSource()
    }
}
