package unnamed

import androidx.compose.ui.graphics.luminance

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

/** SelectableItemContent2's badge and title colours: the palette itself (instance), the accent handed in
 * (resolveAccent), the badge style (filled, not outlined), a readable text colour on a fill, the emphasized title. */
val Palette.instance: Palette get() = this
fun Palette.resolveAccent(color: Long): Long = color
fun Palette.isOutlined(): Boolean = false
fun Palette.contentColorOn(color: Long): Long =
    (if (androidx.compose.ui.graphics.Color(color.toULong()).luminance() > 0.5f) androidx.compose.ui.graphics.Color.Black else androidx.compose.ui.graphics.Color.White).packed
val Palette.emphasizedText: Long get() = Accent.packed
