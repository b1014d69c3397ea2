package unnamed

/** Material3 Icon, the tint as a packed colour (IconViews). */
typealias IconSupport = IconViews
