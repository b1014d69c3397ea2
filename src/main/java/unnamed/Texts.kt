package unnamed

/** Material3 Text, as PlainText. */
typealias Texts = PlainText
