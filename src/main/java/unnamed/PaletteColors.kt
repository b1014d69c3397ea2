package unnamed

/** The palette's colours as packed values, under the names the lowered code reads from it (ThemeColors, ColorTokens). */
val Palette.neutral: Long get() = MUTED_TEXT.packed
val Palette.muted: Long get() = MUTED_TEXT.packed
val Palette.accent: Long get() = Accent.packed
val Palette.secondaryText: Long get() = MUTED_TEXT.packed
/** The border of a row being moved or dragged. */
val Palette.highlight: Long get() = Accent.packed
val Palette.ACCENT: Long get() = Accent.packed
val Palette.ON_SURFACE: Long get() = HEADLINE.packed
val Palette.TEXT_PRIMARY: Long get() = HEADLINE.packed
