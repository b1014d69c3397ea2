package unnamed

/** Compose's RectangleShape (BasicShapes). */
typealias GraphicsUtil = BasicShapes
