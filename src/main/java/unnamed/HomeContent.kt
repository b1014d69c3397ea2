package unnamed

/** What the home screen shows for the selected source: loading, its home page, or an error. */
sealed interface HomeContent
