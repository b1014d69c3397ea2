package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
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

    /** The plugin screens' button: Buttons.button (primary: filled; default bits as there). */
    fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, primary: Boolean, color: Long, option1: Any?, option2: Any?,
        contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = Buttons.button(onClick, modifier, enabled, primary, color, option1, option2, contentPadding, content, composer, changed, default)
}
