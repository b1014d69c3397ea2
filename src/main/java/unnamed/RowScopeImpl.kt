/*
 * Applies Row's weight modifier outside a RowScope lambda by going through Compose's internal
 * RowScopeInstance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

/** Compose's RowScopeInstance: weight(modifier, weight, fill). */
object RowScopeImpl {
    val INSTANCE: RowScopeImpl get() = this

    /**
     * Forwards weight and fill as given.
     */
    fun weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(RowScopeInstance) { modifier.weight(weight, fill) }
}
