package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** The home body's bottom padding (the Scaffold's bottom inset). */
object ComposeWidgets {
    fun bottomInsetPadding(modifier: Modifier, bottom: Dp, composer: Composer): Modifier = modifier.padding(bottom = bottom)
}
