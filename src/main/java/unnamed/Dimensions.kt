package unnamed

/** The player screen's sizes (LayoutMetrics). */
typealias Dimensions = LayoutMetrics
