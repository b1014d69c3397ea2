package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object HomeLambdas {
    /** The home list's last item: room under the last row. */
    @JvmField
    val footerItem: Function3<Any?, Any?, Any?, Any?> = { _, composer, _ -> ru1.k(composer as Composer, Modifier.height(24.dp)) }
}
