package unnamed

import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A node's materialized modifier, and a packed colour from an ARGB literal. */
object UiHelpers {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = ModifierMaterializer.materialize(composer, modifier)

    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = materialize(composer, modifier)

    /** An ARGB colour (an Int or a Long literal) as a packed Color. */
    @JvmStatic
    fun colorFromInt(argb: Int): Long = Color(argb).value.toLong()

    @JvmStatic
    fun colorFromLong(argb: Long): Long = color(argb)

    @JvmStatic
    fun color(argb: Long): Long = Color(argb).packed

    /** A packed colour from an ARGB literal, as the sync screen names it. */
    @JvmStatic
    fun colorOf(argb: Long): Long = color(argb)

    @JvmStatic
    fun checkCircleIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.CheckCircle
}
