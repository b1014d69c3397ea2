/*
 * Exposes Material's filled Close vector as a static field, read without a getter.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/** The detail's close icon. */
object DetailIcons {
    @JvmField val close: ImageVector = Icons.Filled.Close
}
