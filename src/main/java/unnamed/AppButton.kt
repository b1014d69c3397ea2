/*
 * Draws the app's button as Material3's outlined or filled variant. Callers choose only the colour
 * and the variant; the enabled state, padding, interaction source and content pass through
 * unchanged.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The app's button in [color]: filled, or outlined (a border and text in the colour). */
@Composable
fun AppButton(
    onClick: () -> Unit,
    color: Color = AccentColor,
    outlined: Boolean = false,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit,
) {
    // The outlined variant keeps the default container and carries the colour in a 1 dp border and
    // in the content colour.
    if (outlined) {
        OutlinedButton(
            onClick, enabled = enabled, colors = ButtonDefaults.outlinedButtonColors(contentColor = color),
            border = BorderStroke(1.dp, color), contentPadding = contentPadding, interactionSource = interactionSource, content = content,
        )
    } else {
        // The filled variant puts the colour in the container and leaves the content colour at
        // ButtonDefaults' default.
        Button(
            onClick, enabled = enabled, colors = ButtonDefaults.buttonColors(containerColor = color),
            contentPadding = contentPadding, interactionSource = interactionSource, content = content,
        )
    }
}
