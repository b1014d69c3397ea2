/*
 * Builds one full-width, tappable source row on a card background with 12 dp rounded corners;
 * selection changes only the frame colour and the text colour, both to the accent.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.quavato.plus.data.plugin.MediaKaynak

/** One row of the installed-source list; the selected source is framed in the accent colour. */
object SourceViews {
    fun sourceItem(kaynak: MediaKaynak, selected: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) =
        composer.content {
            val shape = RoundedCornerShape(12.dp)
            // The border uses the same shape as the background and is always 1 dp wide,
            // transparent when not selected, so the row's size stays the same either way. Padding
            // comes after clickable, so the 14 dp inset also responds to taps.
            Row(
                Modifier.fillMaxWidth().background(Palette.CARD, shape)
                    .border(1.dp, if (selected) Palette.Accent else Color.Transparent, shape)
                    .clickable { onClick() }.padding(14.dp),
            ) {
                Text(kaynak.ad, color = if (selected) Palette.Accent else Palette.HEADLINE)
            }
        }
}
