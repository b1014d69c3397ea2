package unnamed

import androidx.compose.ui.graphics.Color

/** The palette's colours as Color values, under the names SubtitleSettingsUi reads from ColorTokens. */
object SubtitleUiColors {
    val background = Palette.background
    val foreground = Palette.HEADLINE
    val mutedFg = Palette.MUTED_TEXT
    val accent = Palette.Accent
    val border = Color(0x1FFFFFFF)
}
