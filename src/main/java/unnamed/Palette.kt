package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The app's one colour palette (dark neon), reached under several names (ColorTokens, ThemeColors,
 * AppColors). Values are the colours the code writes as literals.
 */
object Palette {
    val background = Color(0xFF080A10)
    val CARD = Color(0xFF131824)
    val HEADLINE = Color(0xFFF8FAFC)
    val SECTION_TITLE = HEADLINE
    val MUTED_TEXT = Color(0xFF94A3B8)
    val TextMuted = MUTED_TEXT
    val Accent = Color(0xFF00F0FF)
    val MOBILE_ACCENT = Accent
    val TV_ACCENT = Color(0xFF8B5CF6)
    val SeriesAccent = TV_ACCENT
    val TextPrimary = HEADLINE
    val TextSecondary = MUTED_TEXT
    val TextSecondaryDark = Color(0xFF64748B)
    val Primary = Accent
    val Error = Color(0xFFFF5252)
    val Border = Color(0x1FFFFFFF)
    val Surface = CARD
    val Success = Color(0xFF22C55E)

    // Packed (Long) colours that UiSectionRenderer reads by their minified names.
    @JvmField val c: Long = CARD.value.toLong()
    @JvmField val e: Long = Accent.value.toLong()
    @JvmField val f: Long = TV_ACCENT.value.toLong()
    @JvmField val j: Long = HEADLINE.value.toLong()
    @JvmField val k: Long = MUTED_TEXT.value.toLong()
    @JvmField val l: Long = TextSecondaryDark.value.toLong()

    // Packed (Long) colours under the names the sync screen (AppContext) reads.
    @JvmField val secondaryAccent: Long = TV_ACCENT.value.toLong()
    @JvmField val textPrimary: Long = HEADLINE.value.toLong()
    @JvmField val surface: Long = CARD.value.toLong()
    @JvmField val danger: Long = Error.value.toLong()
    @JvmField val success: Long = Color(0xFF22C55E).value.toLong()
}
