package unnamed

/** The composite-key-hash update of a lowered layout node (KeyHashHelper.applyKeyHash). */
typealias ComposeOutlines = KeyHashHelper
