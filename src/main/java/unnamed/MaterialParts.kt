package unnamed

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** Material3 Scaffold and Switch colours as the plugin screen's lowered code calls them (packed colours). */
object MaterialParts {
    fun switchColors(checkedThumb: Long, checkedTrack: Long, uncheckedThumb: Long, uncheckedTrack: Long, uncheckedBorder: Long, composer: Composer): SwitchColors =
        composer.content {
            SwitchDefaults.colors(
                checkedThumbColor = ColorValue(checkedThumb), checkedTrackColor = ColorValue(checkedTrack),
                uncheckedThumbColor = ColorValue(uncheckedThumb), uncheckedTrackColor = ColorValue(uncheckedTrack),
                uncheckedBorderColor = ColorValue(uncheckedBorder),
            )
        }

    /** Scaffold with a top bar, a container colour and the content (a PaddingValues content lambda); the other slots keep their defaults. */
    @Suppress("UNCHECKED_CAST")
    fun scaffold(
        modifier: Modifier?, topBar: Any, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = composer.content {
        Scaffold(
            modifier ?: Modifier, topBar = { (topBar as (Composer, Int) -> Any?)(currentComposer, 0) },
            containerColor = ColorValue(containerColor),
        ) { padding -> currentComposer.invokeWithScope(content, padding) }
    }
}
