@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

/** Compose's RowScope instance under the name the lowered code uses: weight(modifier, weight, fill). */
object RowLayoutScope {
    val INSTANCE: RowLayoutScope get() = this

    fun weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(RowScopeInstance) { modifier.weight(weight, fill) }
}
