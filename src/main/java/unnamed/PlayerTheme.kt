package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The player's button and list-item theme. Its values are those of the first commit's
 * ButtonDefaults.java (not in the build), whose theme is fixed to KART: focus borders and focused
 * labels take the accent and white, list items sit on a dark fill.
 */
object PlayerTheme {
    @JvmField val instance = this

    private val white = Color.White.packed
    private val accent = Palette.Accent.packed

    /** ButtonDefaults.contentColor, defaultColor, borderColor, selectedColor. */
    private val contentColor = Color(0xB3FFFFFF).packed
    @JvmField val defaultColor: Long = Color(0x26FFFFFF).packed
    private val borderColor = Color(0xFF1A2030).packed
    val buttonColor: Color = Color(0xFF1A2030)

    /** ButtonDefaults.defaultShape. */
    @JvmField val pillShape: Shape = RoundedCornerShape(12.dp)

    fun isKartTheme(): Boolean = true

    fun isCompact(): Boolean = isKartTheme()

    /** defaultOnBackground() of the KART theme. */
    fun focusedColor(): Long = white

    /** defaultFocusBorder: a 3 dp accent stroke. */
    fun focusBorder(theme: PlayerTheme, shape: Shape): BorderSpec = BorderSpec(BorderStroke(3.dp, Palette.Accent), shape)

    /** labelColor(open, highlighted): white when focused or selected, else the dimmed content colour. */
    fun titleColor(selected: Boolean, focused: Boolean): Long = if (focused || selected) white else contentColor

    /** buttonBorderColors of the KART theme; mask bit 0 set leaves the base at borderColor. */
    fun listItemColors(mask: Int, composer: Composer): ListItemColors {
        val base = if (mask and 1 != 0) borderColor else Color(0xCC141A26).packed
        val muted = ColorValue.copyWithAlpha(0.15f, accent)
        return ListItemColors(
            base, contentColor, ColorValue.transparent, white, ColorValue.copyWithAlpha(0.18f, accent), white,
            muted, white, ColorValue.transparent, Color(0x4DFFFFFF).packed, muted, white, ColorValue.copyWithAlpha(0.25f, accent), white,
        )
    }

    /** buttonElevation of the KART theme: a faint stroke at rest, a 2 dp accent stroke when focused or pressed. */
    fun listItemBorders(shape: Shape?, composer: Composer, mask: Int): ListItemBorders {
        val itemShape = if (mask and 1 != 0) RoundedCornerShape(10.dp) else shape ?: RoundedCornerShape(10.dp)
        val highlight = mask and 2 == 0
        val themed = BorderSpec(BorderStroke(2.dp, Palette.Accent), itemShape)
        val main = BorderSpec(BorderStroke(if (highlight) 1.5.dp else 1.dp, ColorValue(if (highlight) Color(0x80FFFFFF).packed else defaultColor)), itemShape)
        val outline = BorderSpec(BorderStroke(if (highlight) 1.5.dp else 1.dp, Palette.Accent.copy(alpha = if (highlight) 0.6f else 0.5f)), itemShape)
        val disabled = BorderSpec(BorderStroke(1.dp, Palette.MUTED_TEXT), RectangleShape)
        return ListItemBorders(main, themed, themed, outline, disabled, themed, main, themed, null, main)
    }

    /** buttonShapes: no glow. */
    fun listItemGlow(): ListItemGlows = ListItemGlows()
}
