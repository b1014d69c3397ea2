package unnamed

/** Compose's rowMeasurePolicy (RowPolicies). */
typealias RowMeasure = RowPolicies
