package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The sync screen's buttons and card surfaces. */
object Buttons {
    /**
     * A filled (primary) or outlined button in the given colour (0: the accent): button(onClick, modifier, enabled,
     * primary, colour, shape, border, padding, content). Callers pass true for the screen's main action, and false or the
     * default (bit 8) for the others; other default bits: 4 enabled, 16 colour, 128 padding.
     * content is a RowScope content lambda.
     */
    @JvmStatic
    fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, primary: Boolean, color: Long, shape: Any?, border: Any?, padding: Any?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = composer.content {
        val tint = if (default and 16 != 0 || color == 0L) Palette.Accent else ColorValue(color)
        val on = default and 4 != 0 || enabled
        val contentPadding = if (default and 128 != 0 || padding !is PaddingValues) ButtonDefaults.ContentPadding else padding
        if (default and 8 == 0 && primary) {
            Button(
                { onClick() }, modifier ?: Modifier, on, colors = ButtonDefaults.buttonColors(tint, Palette.background),
                contentPadding = contentPadding,
            ) { currentComposer.invokeWithScope(content, this) }
        } else {
            OutlinedButton(
                { onClick() }, modifier ?: Modifier, on, border = BorderStroke(1.dp, tint.copy(alpha = if (on) 1f else 0.4f)),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = tint), contentPadding = contentPadding,
            ) { currentComposer.invokeWithScope(content, this) }
        }
    }

    /**
     * A card surface: clipped to the shape (16 dp rounded by default, bit 2), filled with the fill colour given
     * (else the card colour) with a faint border, tinted with color (0: the accent) while selected, clickable
     * when onClick is given.
     */
    @JvmStatic
    fun focusCard(modifier: Modifier, selected: Boolean, color: Long, shape: Shape?, fill: Any?, onClick: Function0<*>?, composer: Composer, default: Int): Modifier {
        val cardShape = if (default and 4 != 0 || shape == null) RoundedCornerShape(16.dp) else shape
        val tint = if (color != 0L) ColorValue(color) else Palette.Accent
        val base = modifier.clip(cardShape)
            .background(fill as? Color ?: if (selected) tint.copy(alpha = 0.16f) else Palette.CARD)
            .border(1.dp, if (selected) tint.copy(alpha = 0.5f) else Color.White.copy(alpha = 0.08f), cardShape)
        return if (onClick != null) base.clickable { onClick() } else base
    }
}
