package unnamed

/** Coil's request size; an unspecified draw size is the original size. */
typealias ImageSize = coil.size.Size

val coil.size.Size.Companion.UNSPECIFIED: coil.size.Size get() = coil.size.Size.ORIGINAL
