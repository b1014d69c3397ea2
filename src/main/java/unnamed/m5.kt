package unnamed

import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.Tv

/** RecomposeScopeImplKt under its minified name: updateChangedFlags (ComposeFlags). */
object m5 {
    @JvmStatic
    fun e0(flags: Int): Int = ComposeFlags.updateChangedFlags(flags)

    /** The TV icon. */
    @JvmStatic
    fun R(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Tv

    /** The search icon (ButtonContentLambda's "Ara"). */
    @JvmStatic
    fun L(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Search

    /** The skip-next icon (the player's "Sonraki Bölüm" button). */
    @JvmStatic
    fun N(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.SkipNext
}
