package unnamed

/** Modifier.clip(shape) (ModifierShapes). */
typealias ClipSupport = ModifierShapes
