package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The player dialogs' accent and the end of their border gradient, as packed colours (the quality
 * dialog in ChannelScreenComponentsKt writes the same pair as literals).
 */
val Brand: Long = Color(0xFFFF4D4D).value.toLong()
val BrandLight: Long = Color(0x33FF4D4D).value.toLong()
