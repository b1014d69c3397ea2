package unnamed

/** The user lists' view model under the name AppContext's list uses. */
typealias ListViewModel = UserViewModel
