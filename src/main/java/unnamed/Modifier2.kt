package unnamed

/** The empty Modifier (Modifier2.EMPTY), as the settings texts name it. */
typealias Modifier2 = EmptyModifier
