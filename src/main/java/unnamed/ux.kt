package unnamed

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

/** Compose UI's composition locals under their minified names. */
object ux {
    @JvmField val n = LocalSoftwareKeyboardController
    @JvmField val f = LocalDensity
}
