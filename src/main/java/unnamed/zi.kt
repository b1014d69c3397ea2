/*
 * Provides a clip modifier helper and two Material icons, the extension and the check icon, as
 * static calls.
 */
package unnamed

import androidx.compose.material.icons.filled.Extension
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** ClipKt under its minified name. */
object zi {
    /**
     * Appends a clip to the given chain, so content drawn by what follows is cut to the shape, for
     * example rounded corners.
     */
    @JvmStatic
    fun v(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** The plugin (extension) icon. */
    @JvmStatic
    fun I(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Extension

    /** The done (check) icon. */
    @JvmStatic
    fun G(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Check
}
