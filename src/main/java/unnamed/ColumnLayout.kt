package unnamed

/** Compose's columnMeasurePolicy (ColumnPolicies). */
typealias ColumnLayout = ColumnPolicies
