package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier

/** ColumnScope's weight(1f) as R8 outlined it (scope, modifier). */
object au {
    @JvmStatic
    fun a(scope: ColumnScope, modifier: Modifier): Modifier = with(scope) { modifier.weight(1.0f) }
}
