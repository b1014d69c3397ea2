package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.History
import androidx.compose.ui.graphics.vector.ImageVector

/** The material icons the lowered code reads, under their minified holder's name. */
object mr0 {
    /** Icons.Filled.History, the recently-watched header's icon. */
    @JvmStatic
    fun v(): ImageVector = Icons.Filled.History
}
