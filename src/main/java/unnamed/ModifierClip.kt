package unnamed

/** Modifier.clip (ShapeModifiers). */
typealias ModifierClip = ShapeModifiers
