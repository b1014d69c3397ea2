package unnamed

/** The empty Modifier (EmptyModifier). */
typealias BaseModifier = EmptyModifier
