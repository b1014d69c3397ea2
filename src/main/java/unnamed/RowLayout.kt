package unnamed

/** Compose's rowMeasurePolicy (RowPolicies). */
typealias RowLayout = RowPolicies
