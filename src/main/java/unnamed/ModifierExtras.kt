package unnamed

/** Modifier.clip and Modifier.border (ShapeModifiers). */
typealias ModifierExtras = ShapeModifiers
