package unnamed

/** Packed colours and their alpha copies (ColorUtils). */
typealias ColorValues = ColorUtils
