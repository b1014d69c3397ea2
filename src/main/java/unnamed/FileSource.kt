package unnamed

/** The user lists' view model, as the list rows and the delete confirmation hold it. */
typealias FileSource = UserViewModel
