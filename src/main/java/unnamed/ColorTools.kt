package unnamed

/** Colour helpers of the picker rows, packed: alpha copies, the text colour and the text on the accent. */
object ColorTools {
    @JvmField val textColor: Long = Palette.HEADLINE.packed
    @JvmField val onAccentColor: Long = Palette.background.packed

    @JvmStatic
    fun copyAlpha(alpha: Float, color: Long): Long = ColorValue.copyWithAlpha(alpha, color)
}
