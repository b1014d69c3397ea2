package unnamed

/** The app's palette (Palette) as packed colour values, under its minified name. */
object ct {
    @JvmField val a: Long = Palette.background.value.toLong()
    @JvmField val c: Long = Palette.CARD.value.toLong()
    @JvmField val e: Long = Palette.Accent.value.toLong()
    @JvmField val l: Long = Palette.MUTED_TEXT.value.toLong()
    /** The shimmer's base and highlight: the card colour and the muted text colour. */
    @JvmField val m: Long = Palette.CARD.value.toLong()
    @JvmField val n: Long = Palette.MUTED_TEXT.value.toLong()
}
