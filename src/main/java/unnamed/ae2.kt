package unnamed

/** A row's measure policy (the library's RowMeasurePolicy), typed as the MeasurePolicy it is. */
typealias ae2 = androidx.compose.ui.layout.MeasurePolicy
