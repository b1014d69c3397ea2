package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The fast-forward icon of the "2x" badge, built on first use and kept. */
object IconCache {
    @JvmField
    var fastForward: ImageVector? = null
}
