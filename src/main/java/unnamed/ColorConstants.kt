package unnamed

/** Text colours of the channel rows, packed: the headline colour, and the dark text of the accent badge. */
object ColorConstants {
    @JvmField val primaryText: Long = Palette.HEADLINE.packed
    @JvmField val badgeText: Long = Palette.background.packed
    /** The accent a selectable item falls back to when it brings none. */
    @JvmField val fallback: Long = Palette.Accent.packed
}
