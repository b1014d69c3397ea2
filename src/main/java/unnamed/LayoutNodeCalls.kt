/*
 * Forwards four layout-node steps to BoxLayout, UiHelpers, NodeUpdater and KeyHashHelper. Their
 * arguments are passed in the same order, so callers can reach them as top-level functions, and
 * each returns what its target returns.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** A lowered layout node's calls, as top-level functions (ContentSlotWrapper, PluginListContent). */
fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
    BoxLayout.boxMeasurePolicy(alignment, propagateMinConstraints)

/**
 * Needs the composer of the node being emitted, so that the modifier is resolved in that
 * composition.
 */
fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = UiHelpers.materializeModifier(composer, modifier)

/**
 * setter is untyped here. It has to be the shape NodeUpdater.set expects for a value of type V.
 */
fun <V> setNodeValue(composer: Composer, value: V, setter: Any) = NodeUpdater.set(composer, value, setter)

/**
 * The argument order differs from the target's: the hash comes before the composer.
 */
fun updateCompositeKey(hash: Int, composer: Composer, value: Int, setter: Any) =
    KeyHashHelper.updateKeyHash(hash, composer, value, setter)
