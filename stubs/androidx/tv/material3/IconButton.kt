/*
 * Forwards onClick, enabled and interactionSource to material3's IconButton, with the content
 * centred in a Box.
 */
package androidx.tv.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Stand-in for androidx.tv.material3's IconButton (see Card.kt): handed on to androidx.compose.material3's IconButton.

@Composable
fun IconButton(
    onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, interactionSource: MutableInteractionSource? = null,
    content: @Composable BoxScope.() -> Unit,
) = androidx.compose.material3.IconButton(onClick, modifier, enabled, interactionSource = interactionSource) {
    Box(contentAlignment = Alignment.Center, content = content)
}
