package unnamed

/** Compose's clip and border modifiers (FoundationUi). */
typealias ModifierExtensions = FoundationUi
