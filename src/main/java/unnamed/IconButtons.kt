/*
 * Wraps Material3 IconButton in two overloads that take lowered arguments. In both, a null
 * modifier falls back to Modifier, and a bit in the default mask forces the button enabled. The
 * first overload also falls back to the library's default colours. The second tints its icon with
 * a packed colour and passes none of its other options on.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** Material3 IconButton holding one icon; default bits 1 modifier, 2 enabled, 3 colors. */
object IconButtons {
    fun iconButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, icon: ImageVector,
        composer: Composer, changed: Int, default: Int,
    ) = composer.content {
        // With default = 4 the button is enabled whatever enabled holds; with default = 0 it
        // follows enabled.
        IconButton(
            { onClick() }, modifier ?: Modifier, default and 4 != 0 || enabled, colors ?: IconButtonDefaults.iconButtonColors(),
        ) { Icon(icon, null) }
    }

    /** An IconButton whose icon takes the given tint (packed); the further options keep their defaults. */
    fun iconButton(
        onClick: Function0<*>, modifier: Modifier?, tint: Long, enabled: Boolean, option1: Boolean, option2: Boolean, scale: Float,
        shape: Any?, option3: Boolean, colors: Any?, icon: ImageVector, composer: Composer, changed: Int, default: Int,
    ) = composer.content {
        // The enabled bit here is 8, not 4, because tint comes before enabled in this overload's
        // parameters.
        IconButton({ onClick() }, modifier ?: Modifier, default and 8 != 0 || enabled) { Icon(icon, null, tint = ColorValue(tint)) }
    }
}
