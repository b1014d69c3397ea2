package unnamed

/** The empty Modifier. */
typealias ModifierCompanion = EmptyModifier
