package unnamed

/** Compose's Box measure policy and an empty Box (BoxLayout). */
typealias BoxSupport = BoxLayout
