@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.filled.Subtitles
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.StateFlow

/** Helpers R8 merged, under their minified name: collectAsState, Spacer and sp sizes. */
object ru1 {
    /** The subtitles icon (the player's "Ses & Altyazı" button). */
    @JvmStatic
    fun J(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Subtitles

    @JvmStatic
    fun s(flow: StateFlow<*>, composer: Composer): State<*> = composer.content { flow.collectAsState() }

    @JvmStatic
    fun k(composer: Composer, modifier: Modifier) = composer.content { Spacer(modifier) }

    /** n.sp as the packed TextUnit the lowered code passes. */
    @JvmStatic
    fun H(n: Int): Long = n.sp.packedValue
}
