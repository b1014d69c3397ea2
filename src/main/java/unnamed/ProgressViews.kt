package unnamed

/** Material3 CircularProgressIndicator with a packed colour (ProgressBarDrawer.circularProgress). */
typealias ProgressViews = ProgressBarDrawer
