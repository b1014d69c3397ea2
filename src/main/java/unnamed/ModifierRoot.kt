package unnamed

/** The empty Modifier (EmptyModifier). */
typealias ModifierRoot = EmptyModifier
