package unnamed

/** Compose's rowMeasurePolicy (RowPolicies). */
typealias RowLayouts = RowPolicies
