package unnamed

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's icon button: material3's IconButton. */
@Composable
fun AppIconButton(
    onClick: () -> Unit, modifier: Modifier = Modifier, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) = IconButton(onClick = onClick, modifier = modifier, interactionSource = interactionSource, content = content)
