/*
 * Gives palette colours role names as packed Longs for callers that take raw colour values.
 * Several roles share one Palette entry, such as accent, highlight and progress.
 */
package unnamed

/** The palette's colours by role, packed, as the lowered screens pass them (Palette's values). */
object ColorRole {
    /**
     * Changing Palette.Accent moves accent, highlight and progress together. To change one role
     * alone, point it at another Palette entry.
     */
    @JvmField val accent: Long = Palette.Accent.packed
    @JvmField val highlight: Long = Palette.Accent.packed
    @JvmField val progress: Long = Palette.Accent.packed
    @JvmField val background: Long = Palette.background.packed
    @JvmField val surface: Long = Palette.CARD.packed
    @JvmField val heading: Long = Palette.HEADLINE.packed
    @JvmField val onSurface: Long = Palette.HEADLINE.packed
    @JvmField val primaryText: Long = Palette.TextPrimary.packed
    @JvmField val textPrimary: Long = Palette.TextPrimary.packed
    @JvmField val muted: Long = Palette.MUTED_TEXT.packed
    @JvmField val secondaryText: Long = Palette.TextSecondary.packed
    @JvmField val textSecondary: Long = Palette.TextSecondary.packed
    @JvmField val danger: Long = Palette.Error.packed
    @JvmField val errorText: Long = Palette.Error.packed
}
