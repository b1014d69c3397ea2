/*
 * Passes the TV Button to material3's Button. Its colours, unlike androidx.tv.material3's, have no
 * focused variant.
 */
package androidx.tv.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Stand-in for androidx.tv.material3's Button (see Card.kt): handed on to androidx.compose.material3's Button.

@Composable
fun Button(
    onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
    colors: androidx.compose.material3.ButtonColors = androidx.compose.material3.ButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = androidx.compose.material3.ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit,
) = androidx.compose.material3.Button(onClick, modifier, enabled, colors = colors, contentPadding = contentPadding, content = content)

object ButtonDefaults {
    @Composable
    fun colors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified) =
        androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor)
}
