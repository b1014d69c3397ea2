package unnamed

import androidx.compose.ui.graphics.Color

// More of the palette's colours under the names PluginCatalogUiKt gives them (ColorTokens), packed as
// the lowered code passes them (Color.value), beside PaletteColors.kt. Primary is the TV accent; the
// error red is the app's (AppPalette.tertiary).
val Palette.BACKGROUND: Long get() = background.packed
val Palette.SURFACE: Long get() = CARD.packed
val Palette.TEXT_SECONDARY: Long get() = MUTED_TEXT.packed
val Palette.PRIMARY: Long get() = TV_ACCENT.packed
val Palette.ERROR: Long get() = Color(0xFFFF4D4D).packed
