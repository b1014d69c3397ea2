package unnamed

/** The composite-key-hash update of a lowered layout node (KeyHashHelper). */
typealias ComposeSupport = KeyHashHelper
