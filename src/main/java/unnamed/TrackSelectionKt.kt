package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Box(modifier): a box drawn only by its modifier (the sheet's drag handle). */
object TrackSelectionKt {
    @JvmStatic
    fun TrackSelection(modifier: Modifier, composer: Composer, changed: Int) = composer.content { Box(modifier) }
}
