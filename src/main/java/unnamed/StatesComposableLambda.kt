/*
 * Reads both states each time it runs, so the shown name follows changes to the source list or to
 * the selected id.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.quavato.plus.data.plugin.MediaKaynak

/** The source-picker button's content (kind 1): the swap icon and the name of the selected source. */
class StatesComposableLambda(private val sources: State<*>, private val uiState: State<*>, private val kind: Int) :
    (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = composer.content {
        // Takes the first source whose id equals selectedSourceId; no match, or an empty list,
        // gives null.
        val selected = (sources.value as List<MediaKaynak>).firstOrNull { it.id == (uiState.value as HomeUiState).selectedSourceId }
        androidx.compose.foundation.layout.Row(verticalAlignment = Alignments.CenterVertically) {
            Icon(Icons.Filled.SwapHoriz, null)
            // A null selection or a null name shows an empty label.
            androidx.compose.material3.Text(selected?.ad.orEmpty())
        }
    }
}
