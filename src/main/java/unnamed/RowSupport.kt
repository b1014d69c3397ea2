package unnamed

/** Compose's rowMeasurePolicy (RowPolicies). */
typealias RowSupport = RowPolicies
