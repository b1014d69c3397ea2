package unnamed

/** The palette's accent and text colours under the names the source-form screens use. */
val AccentColor = Palette.Accent
val TextSecondary = Palette.HEADLINE
val TextMuted = Palette.TextMuted
