package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Updater.set and materializeModifier of a lowered layout node (NodeUpdates, ModifierMaterializer). */
object ComposeNodes {
    @JvmStatic
    fun set(composer: Composer, value: Any?, block: Function2<*, *, *>) = NodeUpdates.set(composer, value, block)

    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = ModifierMaterializer.materialize(composer, modifier)
}
