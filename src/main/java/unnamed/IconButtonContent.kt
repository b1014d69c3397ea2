/*
 * Draws a round player button's icon, filling its box less 12dp padding, tinted by the focus
 * state.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** A round player button's face: its icon, labelled, in its colour (the accent when focused). */
class IconButtonContent(private val color: Long, private val icon: ImageVector, private val label: String, private val focused: State<*>) :
    (BoxScope, Composer, Int) -> Unit {
    /**
     * The focused state is read during composition, so a focus change redraws the icon.
     */
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = composer.content {
        // focused.value must hold a Boolean; color is a packed Long wrapped in ColorValue.
        Icon(icon, label, Modifier.fillMaxSize().padding(12.dp), if (focused.value as Boolean) Palette.Accent else ColorValue(color))
    }
}
