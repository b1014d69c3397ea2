/*
 * Draws the plugins screen's empty state as a rounded dark card holding a title, a message and,
 * when a label and a callback are both given, an outlined accent button that runs the callback.
 */
@file:JvmName("PluginCatalogScreens")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The plugins screen's empty state, moved unchanged out of PluginCatalogScreens.kt; with it one
// multifile class, so the lowered code (ComposableSection) calls it as PluginCatalogScreens.showEmptyState.

@Composable
fun showEmptyState(title: String, message: String, actionLabel: String?, onAction: (() -> Unit)?) {
    // The modifier order matters: the clip comes before the background so the fill gets the 14 dp
    // corners, and the padding comes last so the text sits 22 dp inside the border.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(Color(0xFF131824))
            .border(1.dp, Color(0x22FFFFFF), RoundedCornerShape(14.dp))
            .padding(22.dp),
    ) {
        Text(text = title, color = TextSecondary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        Spacer(modifier = Modifier.height(6.dp))
        Text(text = message, color = TextMuted, fontSize = 13.sp, lineHeight = 19.sp)
        // If either the label or the callback is null, neither the spacer nor the button is drawn,
        // and the card ends at the message.
        if (actionLabel != null && onAction != null) {
            Spacer(modifier = Modifier.height(16.dp))
            AppButton(
                onClick = onAction,
                color = AccentColor,
                outlined = true,
                contentPadding = PaddingValues(horizontal = 22.dp, vertical = 11.dp),
            ) {
                Text(text = actionLabel)
            }
        }
    }
}
