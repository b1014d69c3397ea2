package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Helpers R8 merged, under their minified holder's name. */
object xh {
    /** materializeModifier of a lowered layout node. */
    @JvmStatic
    fun S(composer: Composer, modifier: Modifier): Modifier = ModifierMaterializer.materialize(composer, modifier)

    /** InteractionSource.collectIsFocusedAsState(). */
    @JvmStatic
    fun u(interactionSource: InteractionSource, composer: Composer, changed: Int): State<Boolean> =
        composer.content { interactionSource.collectIsFocusedAsState() }

    /** Color(argb) as a packed colour value. */
    @JvmStatic
    fun h(argb: Long): Long = Color(argb).value.toLong()
}
