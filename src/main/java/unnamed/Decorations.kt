package unnamed

/** Modifier.clip and Modifier.border (ShapeModifiers). */
typealias Decorations = ShapeModifiers
