package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration

/** The live-TV screens' sizes (LayoutMetrics) for the current configuration, under their minified holder's name. */
object ig3 {
    @JvmStatic
    fun m(composer: Composer): LayoutMetrics = composer.content {
        val configuration = LocalConfiguration.current
        remember(configuration.screenWidthDp, configuration.screenHeightDp) {
            LayoutMetrics(configuration.screenWidthDp, configuration.screenHeightDp)
        }
    }
}
