package unnamed

/** The empty Modifier (EmptyModifier). */
typealias ComposeNodeInit = EmptyModifier
