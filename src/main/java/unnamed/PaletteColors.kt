package unnamed

/** The palette's colours as packed values, under the names the lowered code reads from it (ThemeColors, ColorTokens). */
val Palette.neutral: Long get() = MUTED_TEXT.packed
val Palette.muted: Long get() = MUTED_TEXT.packed
val Palette.accent: Long get() = Accent.packed
