package unnamed

/** The palette's accent and text colours under the names the source-form screens use. */
val AccentColor = Palette.Accent
val TextSecondary = Palette.HEADLINE
val TextMuted = Palette.TextMuted
val SuccessColor = androidx.compose.ui.graphics.Color(0xFF10B981)
val ErrorColor = Palette.Error
val WarningColor = androidx.compose.ui.graphics.Color(0xFFFFC107)
val TextDim = Palette.TextSecondaryDark
