package unnamed

import androidx.compose.foundation.focusGroup
import androidx.compose.ui.Modifier

/** FocusableKt under its minified name: focusGroup. */
object sa3 {
    @JvmStatic
    fun n(modifier: Modifier): Modifier = modifier.focusGroup()
}
