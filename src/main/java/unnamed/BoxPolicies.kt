package unnamed

/** Compose's Box measure policy (BoxLayout). */
typealias BoxPolicies = BoxLayout
