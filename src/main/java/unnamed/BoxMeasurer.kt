package unnamed

/** Compose's Box measure policy (BoxLayout). */
typealias BoxMeasurer = BoxLayout
