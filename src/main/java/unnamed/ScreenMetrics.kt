package unnamed

/** The live-TV and player screens' sizes (LayoutMetrics). */
typealias ScreenMetrics = LayoutMetrics
