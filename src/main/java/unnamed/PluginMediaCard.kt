/*
 * Shows a poster card with a fixed 130 by 195 dp size and 10 dp rounded corners. Its clickable box
 * owns an interaction source whose focus state is passed to the tile, so the tile's look follows
 * keyboard or remote focus on the card.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.quavato.plus.plugin.api.PluginMedia

/** A media's poster card: its tile (ComposeContentLambda5 kind 13, focused from its own click source), clicked to onClick. */
object PluginMediaCard {
    @JvmStatic
    fun show(media: PluginMedia, onClick: Function0<*>, composer: Composer, changed: Int) = composer.content {
        // remember keeps one interaction source across recompositions, so the focus state is not
        // lost.
        val interaction = remember { MutableInteractionSource() }
        // The focus State object itself is passed to the tile, so the tile sees focus changes on
        // its own reads without this card recomposing.
        val focused = interaction.collectIsFocusedAsState()
        // A null indication turns off the default press highlight, leaving any focus styling to
        // the tile. onClick's result is discarded.
        Box(Modifier.width(130.dp).height(195.dp).clip(RoundedCornerShape(10.dp)).clickable(interaction, null) { onClick() }) {
            // The tile receives a null scope and zero change flags.
            ComposeContentLambda5(13, media, focused).invoke(null, currentComposer, 0)
        }
    }
}
