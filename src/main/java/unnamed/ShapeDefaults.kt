package unnamed

/** RectangleShape, as the lowered code names it (BasicShapes). */
typealias ShapeDefaults = BasicShapes
