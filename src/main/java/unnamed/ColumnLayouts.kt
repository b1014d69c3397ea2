package unnamed

/** Compose's columnMeasurePolicy (ColumnPolicies). */
typealias ColumnLayouts = ColumnPolicies
