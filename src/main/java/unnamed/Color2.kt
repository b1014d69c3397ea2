package unnamed

/** The speed dialog's text colours: the option text (headline) and the check mark on the accent box (background). */
object Color2 {
    @JvmField val primaryText: Long = Palette.HEADLINE.packed
    @JvmField val checkTint: Long = Palette.background.packed
}
