@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Sync
import androidx.compose.material.icons.filled.Tv
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector

/** Statics the lowered code reaches under this name. */
object PlayerOverlayKt {
    /** Compose's updateChangedFlags, which a restarted call applies to its $changed bits. */
    @JvmStatic
    fun mixBits(flags: Int): Int = updateChangedFlags(flags)

    /** The TV icon. */
    @JvmStatic
    fun getUiState(): ImageVector = Icons.Filled.Tv

    /** The sync card's icon. */
    @JvmStatic
    fun createSyncIcon(): ImageVector = Icons.Filled.Sync

    /** The remote-shortcuts card's icon, kept once made. */
    @JvmField
    var deviceIconB: ImageVector? = null
}
