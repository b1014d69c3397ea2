package unnamed

/** Compose's Box measure policy and an empty Box (BoxLayout). */
typealias BoxLayouts = BoxLayout
