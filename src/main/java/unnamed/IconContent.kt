package unnamed

/** Material3 Icon with a packed tint (IconViews). */
typealias IconContent = IconViews
