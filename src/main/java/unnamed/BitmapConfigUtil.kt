package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The fixed items of the TV settings list (TrackSelectionContent kind 1): section titles in the
 * style of SettingsUi's SectionTitle, a divider, a spacer, and the version card in the style of
 * SettingsUi's VersionHeader ("Hakkında"), then the "Tehlikeli Bölge" title over the reset card.
 */
object BitmapConfigUtil {
    private fun item(key: Int, content: @Composable () -> Unit) =
        ComposableBlock(false, key, { _: Any?, composer: Composer, _: Int -> composer.content(content) })

    @Composable
    private fun title(text: String, color: Color = Palette.MUTED_TEXT) = Text(
        text.uppercase(), Modifier.padding(start = 4.dp, top = 4.dp, bottom = 4.dp), color, 11.sp,
        fontWeight = FontWeight.Bold, letterSpacing = 1.2.sp,
    )

    @JvmField val headerItem = item(-11) { title("Genel") }
    @JvmField val dividerItem = item(-12) { HorizontalDivider(color = Color(0x1FFFFFFF)) }
    @JvmField val sectionTitleItem = item(-13) { title("Altyazılar") }
    @JvmField val spacerItem = item(-14) { Spacer(Modifier.height(8.dp)) }
    @JvmField val infoItem = item(-15) {
        Column {
            title("Hakkında")
            val shape = RoundedCornerShape(14.dp)
            Column(
                Modifier.fillMaxWidth().clip(shape).background(Palette.CARD).border(1.dp, Color(0x1FFFFFFF), shape)
                    .padding(horizontal = 18.dp, vertical = 14.dp),
            ) {
                Text("Sürüm", color = Palette.HEADLINE, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                Text("QuavaTo Plus v1.5 (Build 6)", color = Palette.MUTED_TEXT, fontSize = 12.sp)
            }
        }
    }
    @JvmField val footerItem = item(-16) { title("Tehlikeli Bölge", Color(0xFFFF5252)) }
}
