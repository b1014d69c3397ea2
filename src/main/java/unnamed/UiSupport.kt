package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Helpers of the picker rows: colours from ARGB literals, the focus state of an interaction source, a node's modifier. */
object UiSupport {
    @JvmStatic
    fun colorOf(argb: Int): Long = Color(argb).packed

    @JvmStatic
    fun colorOfLong(argb: Long): Long = Color(argb).packed

    /** InteractionSource.collectIsFocusedAsState(). */
    @JvmStatic
    fun collectInteractionState(source: InteractionSource, composer: Composer, changed: Int): State<Boolean> = xh.u(source, composer, changed)

    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = ModifierMaterializer.materialize(composer, modifier)
}
