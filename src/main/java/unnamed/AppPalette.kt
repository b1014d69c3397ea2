package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The app palette (Palette) as packed colours. Secondary is the TV accent; tertiary, the live
 * badge's colour, is the red of the player's error card.
 */
object AppPalette {
    @JvmField val accent: Long = Palette.Accent.packed
    @JvmField val secondary: Long = Palette.TV_ACCENT.packed
    @JvmField val tertiary: Long = Color(0xFFFF4D4D).packed
    @JvmField val muted: Long = Palette.MUTED_TEXT.packed
    @JvmField val background: Long = Palette.background.packed
}
