package unnamed

/** Compose's columnMeasurePolicy (ColumnPolicies). */
typealias ColumnSupport = ColumnPolicies
