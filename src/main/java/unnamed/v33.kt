package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.tv.material3.Card
import androidx.tv.material3.CardBorder
import androidx.tv.material3.CardColors
import androidx.tv.material3.CardDefaults
import androidx.tv.material3.CardScale
import androidx.tv.material3.FilterChip
import androidx.tv.material3.FilterChipDefaults
import androidx.tv.material3.SelectableChipBorder
import androidx.tv.material3.SelectableChipColors
import androidx.tv.material3.SelectableChipShape

/** Library calls R8 merged under one minified holder: Updater.set, and tv-material3's Card and FilterChip. */
object v33 {
    @JvmStatic
    fun x(composer: Composer, value: Any?, block: Function2<*, *, *>) = NodeUpdater.set(composer, value, block)

    /** tv Card: the lowered call passes onClick, modifier, onLongClick, colours, scale, border, interaction source and content. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        onClick: Function0<*>, modifier: Modifier?, onLongClick: Function0<*>?, shape: Any?, colors: CardColors, scale: CardScale,
        border: CardBorder, glow: Any?, interactionSource: MutableInteractionSource?, content: Function3<*, *, *, *>, composer: Composer,
        changed: Int, default: Int,
    ) = composer.content {
        Card(
            { onClick() }, modifier ?: Modifier, onLongClick?.let { { it() } }, colors = colors, scale = scale, border = border,
            interactionSource = interactionSource,
        ) {
            // A composable lambda passes Kotlin's arity check only as Function2, so a three-argument one is called through ComposableLambda.
            val composer1 = androidx.compose.runtime.currentComposer
            if (content is ComposableLambda) content.invoke(this, composer1, 0)
            else (content as Function3<ColumnScope, Composer, Int, Unit>)(this, composer1, 0)
        }
    }

    /** tv FilterChip: selected, onClick, shape, colours, border, interaction source and content. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(
        selected: Boolean, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, onLongClick: Function0<*>?,
        shape: SelectableChipShape?, colors: SelectableChipColors, scale: Any?, border: SelectableChipBorder, glow: Any?,
        interactionSource: MutableInteractionSource?, content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int,
    ) = composer.content {
        FilterChip(
            selected, { onClick() }, modifier ?: Modifier, onLongClick = onLongClick?.let { { it() } }, shape = shape ?: FilterChipDefaults.shape(), colors = colors,
            border = border, interactionSource = interactionSource,
        ) { (content as Function2<Composer, Int, Unit>)(androidx.compose.runtime.currentComposer, 0) }
    }
}
