package unnamed

/** Material3 Text as the lowered button labels call it (TextComposer.Text): TextViews' Text. */
typealias TextComposer = TextViews
