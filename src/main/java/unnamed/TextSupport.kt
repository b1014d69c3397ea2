package unnamed

/** Material3 Text with the colour as a packed Long (TextViews). */
typealias TextSupport = TextViews
