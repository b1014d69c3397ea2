/*
 * Adds one lazy row item per media, keyed by the caller's key function, each a fixed 130 by 195 dp
 * rounded tile that reports its own focus.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.quavato.plus.plugin.api.PluginMedia

/** One row item a media: its tile (ComposeContentLambda5 kind 13, the focus from its own click source), clicked to onClick. */
internal fun LazyListScope.mediaTiles(items: List<PluginMedia>, key: (PluginMedia) -> String, onClick: (PluginMedia) -> Unit) =
    items(items.size, { key(items[it]) }) { index ->
        val media = items[index]
        // Remembered per item, so clickable and the focus collector share one source across
        // recompositions.
        val interaction = remember { MutableInteractionSource() }
        val focused = interaction.collectIsFocusedAsState()
        // A null indication draws no ripple, and a click passes this item's media.
        Box(Modifier.width(130.dp).height(195.dp).clip(RoundedCornerShape(10.dp)).clickable(interaction, null) { onClick(media) }) {
            // The tile gets the focus State itself and reads its value.
            ComposeContentLambda5(13, media, focused).invoke(null, currentComposer, 0)
        }
    }
