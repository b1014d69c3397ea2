package unnamed

/** Modifier.clip (ShapeModifiers). */
typealias Clipping = ShapeModifiers
