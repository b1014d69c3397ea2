package unnamed

/** Packed colours: white and Color.copy(alpha) (ColorValue). */
typealias ColorMath = ColorValue
