package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** R8's holder of the close icon and Material3 Button (onClick, modifier, enabled, …, content; default bit 2 leaves enabled true). */
object pg {
    @JvmStatic
    fun N(): ImageVector = Icons.Filled.Close

    /** The play icon (ButtonContentLambda's default layout, before its label). */
    @JvmStatic
    fun P(): ImageVector = Icons.Filled.PlayArrow

    @JvmStatic
    fun m(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, content: Any, composer: Composer,
        changed: Int, default: Int,
    ) = composer.content { Button(onClick, modifier ?: Modifier, default and 4 != 0 || enabled) { currentComposer.invokeWithScope(content, this) } }

    /** BorderStroke(width.dp, color). */
    @JvmStatic
    fun a(width: Float, color: Long): androidx.compose.foundation.BorderStroke =
        androidx.compose.foundation.BorderStroke(androidx.compose.ui.unit.Dp(width), androidx.compose.ui.graphics.Color(color.toULong()))
}
