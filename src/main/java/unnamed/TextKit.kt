package unnamed

/** Text with a packed colour (TextViews). */
typealias TextKit = TextViews
