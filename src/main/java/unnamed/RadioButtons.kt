/*
 * Thin wrappers over Material3's RadioButton and RadioButtonDefaults.colors, emitted through the
 * given composer.
 */
package unnamed

import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** Material3 RadioButton and RadioButtonDefaults.colors(selected, unselected). */
object RadioButtons {
    /**
     * A null onClick stays null, which makes the Material3 radio button non-interactive. Otherwise
     * onClick is wrapped in a lambda that calls it.
     */
    fun radioButton(selected: Boolean, onClick: Function0<*>?, enabled: Boolean, colors: RadioButtonColors, composer: Composer, changed: Int) =
        composer.content { RadioButton(selected, onClick?.let { { it() } }, enabled = enabled, colors = colors) }

    fun colors(selected: Color, unselected: Color, composer: Composer): RadioButtonColors =
        composer.content { RadioButtonDefaults.colors(selectedColor = selected, unselectedColor = unselected) }
}
