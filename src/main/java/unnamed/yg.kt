package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

/** Material icons under their minified holder's name: x the list tile's open arrow. */
object yg {
    @JvmStatic
    fun x(): ImageVector = Icons.Filled.PlayArrow
}
