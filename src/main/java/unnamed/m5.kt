package unnamed

import androidx.compose.material.icons.filled.Tv

/** RecomposeScopeImplKt under its minified name: updateChangedFlags (ComposeFlags). */
object m5 {
    @JvmStatic
    fun e0(flags: Int): Int = ComposeFlags.updateChangedFlags(flags)

    /** The TV icon. */
    @JvmStatic
    fun R(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Tv
}
