package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The fixed items of the audio and subtitle list: the two section titles and the no-subtitle notice. */
object ComposableLambdaFactory {
    private fun item(key: Int, text: String, title: Boolean) = ComposableBlock(false, key, { _: Any?, composer: Composer, _: Int ->
        composer.content {
            if (title) Text(text, Modifier.padding(top = 8.dp), Palette.Accent, 13.sp, fontWeight = FontWeight.SemiBold)
            else Text(text, Modifier.padding(vertical = 8.dp), Palette.MUTED_TEXT, 14.sp)
        }
    })

    @JvmField val audioHeaderItem = item(-1, "Ses Dili (Dublaj / Orijinal)", true)
    @JvmField val subtitleHeaderItem = item(-2, "Altyazı (Harici VTT)", true)
    @JvmField val noSubtitlesItem = item(-3, "Bu yayın için harici altyazı bulunamadı", false)
}
