package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Border
import androidx.tv.material3.CardBorder
import androidx.tv.material3.CardDefaults
import androidx.tv.material3.FilterChipDefaults
import androidx.tv.material3.SelectableChipBorder
import androidx.tv.material3.SelectableChipColors
import androidx.tv.material3.SelectableChipGlow

/**
 * The app's TV styling of chips and cards, under its minified holder's name: the palette's card
 * colour at rest, the accent when selected or focused, an accent border on focus.
 */
object f63 {
    @JvmField val a: f63 = this

    /** The chip shape. */
    @JvmField val o: Shape = RoundedCornerShape(20.dp)

    @JvmStatic
    fun i(): Boolean = true

    @JvmStatic
    fun h(): Shape = o

    /** The chip label's colour, packed. */
    @JvmStatic
    fun f(selected: Boolean, focused: Boolean): Long =
        (if (selected) Palette.background else if (focused) Palette.Accent else Palette.HEADLINE).value.toLong()

    @JvmStatic
    fun e(changed: Int, composer: Composer): SelectableChipColors = composer.content {
        FilterChipDefaults.colors(
            Palette.CARD, Palette.HEADLINE, Palette.CARD, Palette.Accent, Palette.Accent, Palette.background, Palette.Accent, Palette.background,
        )
    }

    @JvmStatic
    fun d(shape: Shape?, composer: Composer, changed: Int): SelectableChipBorder = composer.content {
        val focused = Border(BorderStroke(2.dp, Palette.Accent), shape = shape ?: o)
        FilterChipDefaults.border(Border.None, focused, Border.None, focused)
    }

    @JvmStatic
    fun c(): SelectableChipGlow = FilterChipDefaults.glow()

    /** A card's border: none at rest, the accent on focus. */
    fun m(shape: Shape, composer: Composer, changed: Int): CardBorder = composer.content {
        CardDefaults.border(Border.None, Border(BorderStroke(2.dp, Palette.Accent), shape = shape))
    }
}
