package unnamed

/** ComposeDialogContent's name for the plugin media ("Dizi & Film") view model. */
typealias TvEpgState = MediaPlayerViewModel
