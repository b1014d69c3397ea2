package unnamed

/** SuspendActionLambda2 kind 3 reads the picked file through the user lists' view model (its context). */
typealias PlaylistImporter = UserViewModel
