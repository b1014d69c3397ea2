package unnamed

import androidx.compose.ui.graphics.Color

/** The palette's colours as packed values, under the names the player, home and sync screens read from AppColors (AppPalette's values). */
val Palette.primary: Long get() = AppPalette.accent
val Palette.secondary: Long get() = AppPalette.secondary
val Palette.tertiary: Long get() = AppPalette.tertiary
val Palette.textMuted: Long get() = AppPalette.muted
val Palette.textSecondary: Long get() = AppPalette.muted
val Palette.textHint: Long get() = AppPalette.muted
/** The border of an unfocused button: white at 1/8 alpha (the 0x1FFFFFFF the cards write). */
val Palette.outline: Long get() = Color(0x1FFFFFFF).packed
val Palette.onPrimary: Long get() = background.packed
val Palette.onSurface: Long get() = HEADLINE.packed
