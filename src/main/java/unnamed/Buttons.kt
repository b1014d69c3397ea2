package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
     * A filled (primary) or outlined button: button(onClick, modifier, enabled, primary, colour, …, content);
     * enabled is read through its default bit (2), content is a RowScope content lambda.
     */
    @JvmStatic
    fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, primary: Boolean, color: Long, shape: Any?, border: Any?, padding: Any?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = composer.content {
        val on = default and 4 != 0 || enabled
        if (primary) {
            Button({ onClick() }, modifier ?: Modifier, on, colors = ButtonDefaults.buttonColors(Palette.Accent, Palette.background)) {
                currentComposer.invokeWithScope(content, this)
            }
        } else {
            OutlinedButton({ onClick() }, modifier ?: Modifier, on) { currentComposer.invokeWithScope(content, this) }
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
