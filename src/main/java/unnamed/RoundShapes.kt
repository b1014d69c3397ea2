package unnamed

/** Circle and rounded-corner shapes (CornerShapes). */
typealias RoundShapes = CornerShapes
