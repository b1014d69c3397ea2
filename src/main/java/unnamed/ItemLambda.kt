package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavato.plus.data.model.MediaItem

/** The type badge's content (SeriesDetailContent, kind 3): "FİLM" in the accent or "DİZİ" in the series colour. */
class ItemLambda(private val kind: Int, private val item: MediaItem) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.content {
        Text(if (item.isMovie()) "FİLM" else "DİZİ", Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
            if (item.isMovie()) Palette.Accent else Palette.SeriesAccent, 11.sp, fontWeight = FontWeight.SemiBold)
    }
}
