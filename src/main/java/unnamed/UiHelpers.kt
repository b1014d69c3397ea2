package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A node's materialized modifier, and a packed colour from an ARGB literal. */
object UiHelpers {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = ModifierMaterializer.materialize(composer, modifier)

    @JvmStatic
    fun color(argb: Long): Long = Color(argb).packed
}
