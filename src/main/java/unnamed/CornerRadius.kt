package unnamed

/** Rounded-corner shapes, radius in dp (CornerShapes). */
typealias CornerRadius = CornerShapes
