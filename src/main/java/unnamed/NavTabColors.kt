package unnamed

/** A navigation tab's colour: the accent for every tab. */
val b63.color: Long get() = AppPalette.accent
