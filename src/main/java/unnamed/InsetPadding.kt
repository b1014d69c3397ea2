package unnamed

import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier

/** Window-inset padding of the sync screen's content (AppContext names it Insets.safePadding; Insets is PaddingValues elsewhere). */
object InsetPadding {
    @JvmStatic
    fun safePadding(modifier: Modifier): Modifier = modifier.safeDrawingPadding()
}
