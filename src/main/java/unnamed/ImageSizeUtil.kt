package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The screen's layout sizes as the subtitle settings read them (the window's LayoutMetrics). */
object ImageSizeUtil {
    @Composable
    fun screenMetrics(): LayoutMetrics = ig3.m(currentComposer)
}
