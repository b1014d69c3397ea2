package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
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

    /** The favourites grid's reorder controller, kept with the grid state; a drop hands onMove the dragged and target keys. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a0(gridState: LazyGridState, onMove: Function2<*, *, *>, composer: Composer): ChannelReorderController = composer.content {
        val scope = rememberCoroutineScope()
        remember(gridState) { ChannelReorderController(gridState, scope) }.also { it.onSwap = onMove as (String, String) -> Unit }
    }

    /** The favourites grid's drag gesture (FavoriteChannelSyncLambda over the shown channels); longPress: a long press starts it. */
    @JvmStatic
    fun D(modifier: Modifier, controller: ChannelReorderController, channels: List<*>, longPress: Boolean, composer: Composer, changed: Int, default: Int): Modifier =
        composer.content {
            val haptic = LocalHapticFeedback.current
            val shown = remember { mutableStateOf<Any?>(channels) }.apply { value = channels }
            modifier.pointerInput(controller, longPress) {
                awaitEachGesture { with(FavoriteChannelSyncLambda(longPress, controller, haptic, shown)) { invoke() } }
            }
        }

    /** Color(argb) packed. */
    @JvmStatic
    fun f(argb: Int): Long = Color(argb).value.toLong()
}
