/*
 * Chooses between Material3's filled Button and OutlinedButton from isPrimary. Either one gets the
 * same click handler, modifier, padding and row content.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A dialog's button: filled in the accent colour when primary, outlined otherwise. */
@Composable
fun DialogActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isPrimary: Boolean,
    accentColor: Color = Palette.Accent,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit,
) = if (isPrimary) {
    // Only the container colour comes from accentColor; the content colour stays at the
    // buttonColors default.
    Button(onClick, modifier, colors = ButtonDefaults.buttonColors(containerColor = accentColor), contentPadding = contentPadding, content = content)
} else {
    // accentColor is not used here, so an outlined button keeps Material's default colours.
    OutlinedButton(onClick, modifier, contentPadding = contentPadding, content = content)
}
