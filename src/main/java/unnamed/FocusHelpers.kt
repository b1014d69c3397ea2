/*
 * Turns a modifier into a focusable, clickable card. One remembered interaction source drives both
 * the focus reading and the click, and the focus reading picks the border colour: accent while
 * focused, transparent otherwise.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A focusable, clickable card: rounded, on its background, with an accent border while focused. */
object FocusHelpers {
    @JvmStatic
    fun focusableCard(
        modifier: Modifier, enabled: Boolean, focusedBorder: Long, shape: Any?, background: Long, onClick: Function0<*>, composer: Composer,
        mask: Int,
    ): Modifier = composer.content {
        // The source is remembered so the focus state survives recomposition and belongs to this
        // card's clicks.
        val source = remember { MutableInteractionSource() }
        val focused = source.collectIsFocusedAsState().value
        val cardShape = RoundedCornerShape(16.dp)
        // The same 16 dp shape clips and outlines the card. It is clickable when enabled is true
        // or bit 1 of mask is set, and null means no press indication is drawn.
        modifier.clip(cardShape).background(ColorValue(background))
            .border(2.dp, if (focused) Palette.Accent else Color.Transparent, cardShape)
            .clickable(source, null, mask and 2 != 0 || enabled) { onClick() }
    }
}
