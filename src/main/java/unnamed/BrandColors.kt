package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The player dialogs' accent and the end of their border gradient, as packed colours (the quality
 * dialog in ChannelScreenComponentsKt writes the same pair as literals).
 */
val Brand: Long = Color(0xFFFF4D4D).value.toLong()
val BrandLight: Long = Color(0x33FF4D4D).value.toLong()

// The announcement dialog's colours, taken from the app palette (Palette).
val DialogBg: Long = Palette.CARD.packed
val DialogBorder: Long = Color.White.copy(alpha = 0.08f).packed
val BgCard: Long = Palette.HEADLINE.packed
val PanelBase: Long = Palette.background.packed
val HintText: Long = Palette.MUTED_TEXT.packed
val ErrorTint: Long = Color(0xFFFF5252).packed
