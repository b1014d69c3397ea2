package unnamed

/** Text with a packed colour (TextViews). */
typealias TextComposable = TextViews
