@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.Modifier

/** Compose's ColumnScope instance, and a child's weight 1 that fills (Modifier.weight(1f)). */
object ColumnLayoutScope {
    val INSTANCE: ColumnScope get() = ColumnScopeInstance

    @JvmStatic
    fun fillWeight(scope: ColumnScope, modifier: Modifier): Modifier = with(scope) { modifier.weight(1f) }
}
