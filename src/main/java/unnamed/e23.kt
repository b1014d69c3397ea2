/*
 * Composes a channel card's content as a row: the logo image, a column with the channel name and
 * an optional label, and a trailing star when selected is true. The name takes the accent colour
 * while focused holds true. Reading focused.value here makes the card recompose when focus
 * changes.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.quavato.plus.data.model.Channel

/** ChannelItem's card content: the logo, the name (accent while focused), the category label and a star for a favourite. */
class e23(val channel: Channel, val label: String?, val selected: Boolean, val focused: State<Boolean>) :
    Function3<Any?, Any?, Any?, Unit> {
    /**
     * Only the composer is used, and scope and changed are ignored.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = (composer as Composer).content {
        Row(Modifier.fillMaxWidth().padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
            // The logo is drawn over the background colour, so while no image is painted a 40 dp
            // square of that colour stays.
            AsyncImage(channel.logo, null, Modifier.size(40.dp).background(Palette.background))
            Spacer(Modifier.width(8.dp))
            // weight(1f) gives the text column the space between the logo and the star, which
            // keeps the star at the end of the row.
            Column(Modifier.weight(1.0f)) {
                Text(
                    channel.name, color = if (focused.value) Palette.Accent else Palette.HEADLINE, fontSize = 14.sp, maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                // A null, empty or blank label is skipped, so no empty second line is drawn.
                if (!label.isNullOrBlank()) Text(label, color = Palette.MUTED_TEXT, fontSize = 11.sp, maxLines = 1)
            }
            // The star depends only on selected, not on focus.
            if (selected) Icon(Icons.Filled.Star, "Favori", Modifier.size(16.dp), tint = Palette.Accent)
        }
    }
}
