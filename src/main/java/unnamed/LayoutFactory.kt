package unnamed

/** Compose's columnMeasurePolicy (ColumnPolicies). */
typealias LayoutFactory = ColumnPolicies
