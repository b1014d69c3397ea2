package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A full screen's paddings: narrower on a phone (below 600 dp wide) than on a tablet or TV. */
class ScreenPadding(val horizontal: Dp, val vertical: Dp)

@Composable
fun rememberScreenPadding(): ScreenPadding =
    if (LocalConfiguration.current.screenWidthDp < 600) ScreenPadding(16.dp, 16.dp) else ScreenPadding(48.dp, 28.dp)
