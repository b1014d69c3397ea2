package unnamed

/** Material3 Icon with a packed tint, as the top bars' icon-button contents call it (AppBar.IconButton). */
typealias AppBar = IconComposer
