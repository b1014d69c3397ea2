package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.ui.unit.dp

/** The plugin screen's card surface and button, as PluginCatalogUiKt calls them. */
object Offsets {
    private val cardShape = RoundedCornerShape(14.dp)

    /** A card's rounded surface in the given colour with a faint outline (as PluginCatalogScreens' entry card); only the colour is passed. */
    fun cardBackground(
        modifier: Modifier, option: Boolean, packed: Long, shape: Any?, color: Color, border: Any?, composer: Composer, default: Int,
    ): Modifier = modifier.clip(cardShape).background(color).border(1.dp, Color(0x22FFFFFF), cardShape)

    /**
     * A button in the given colour (0L: the accent), filled or outlined, holding the content lambda
     * (a RowScope content). Default bits: 1 modifier, 2 enabled, 3 outlined, 4 colour, 7 padding.
     */
    fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, outlined: Boolean, color: Long, option1: Any?, option2: Any?,
        contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = composer.content {
        val tint = if (default and 16 != 0 || color == 0L) Palette.Accent else ColorValue(color)
        val isEnabled = default and 4 != 0 || enabled
        val padding = if (default and 128 != 0 || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding
        if (default and 8 == 0 && outlined) {
            OutlinedButton(
                { onClick() }, modifier ?: Modifier, isEnabled, border = BorderStroke(1.dp, tint.copy(alpha = if (isEnabled) 1f else 0.4f)),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = tint), contentPadding = padding,
            ) { currentComposer.invokeWithScope(content, this) }
        } else {
            Button(
                { onClick() }, modifier ?: Modifier, isEnabled,
                colors = ButtonDefaults.buttonColors(containerColor = tint, contentColor = Palette.background), contentPadding = padding,
            ) { currentComposer.invokeWithScope(content, this) }
        }
    }
}
