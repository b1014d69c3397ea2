package unnamed

/** A column's measure policy (the library's ColumnMeasurePolicy), typed as the MeasurePolicy it is. */
typealias zt = androidx.compose.ui.layout.MeasurePolicy
