package unnamed

/** A layout node's measure policy. */
typealias LayoutPolicy = androidx.compose.ui.layout.MeasurePolicy
