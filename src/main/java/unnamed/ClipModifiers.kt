package unnamed

/** Modifier.clip(shape). */
typealias ClipModifiers = ModifierShapes
