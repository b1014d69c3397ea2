/*
 * Draws a media source as one vertically centred row: an optional 20 dp icon loaded
 * asynchronously, an 8 dp gap, then the name in 14 sp text. Instances are invoked like composable
 * lambdas, receiving the composer as an untyped argument.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.quavato.plus.data.plugin.MediaKaynak

/** A media source's card content: its icon and name, bold while selected. */
class SourceCardContent(val source: MediaKaynak, val selected: Boolean, val focused: State<Boolean>) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) = (composer as Composer).content {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A null, empty or whitespace-only icon URL skips both the image and its spacer, so
            // the name starts at the row's edge.
            if (!source.ikonUrl.isNullOrBlank()) {
                AsyncImage(source.ikonUrl, null, Modifier.size(20.dp))
                Spacer(Modifier.width(8.dp))
            }
            // Selection changes only the weight, not the size, and long names stay on a single
            // line.
            Text(source.ad, fontSize = 14.sp, fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal, maxLines = 1)
        }
    }
}
