package unnamed

/** Text with a packed colour (TextViews). */
typealias TextContent = TextViews
