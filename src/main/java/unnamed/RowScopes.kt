package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/** RowScope.weight as the lowered code calls it (the scope first). */
object RowScopes {
    @JvmStatic
    fun weight(scope: RowScope, modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight) }
}

/** RowScope.weight(modifier, weight, fill) as the lowered code calls it on the scope. */
fun RowScope.weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = modifier.weight(weight, fill)
