package unnamed

/** The alignment a lowered spacedBy arrangement carries (NodeLambdas.spacingAlignment). */
typealias LayoutCallbacks = NodeLambdas
