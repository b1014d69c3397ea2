package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The fixed items of the TV settings list (TrackSelectionContent kind 1): section titles (SettingsUi's SectionTitle),
 * a divider, a spacer, and the version card (SettingsUi's VersionHeader, under "Hakkında"), then the "Tehlikeli Bölge"
 * title over the reset card.
 */
object BitmapConfigUtil {
    private fun item(key: Int, content: @Composable () -> Unit) =
        ComposableBlock(false, key, { _: Any?, composer: Composer, _: Int -> composer.content(content) })

    @JvmField val headerItem = item(-11) { SectionTitle("Genel") }
    @JvmField val dividerItem = item(-12) { HorizontalDivider(color = Color(0x1FFFFFFF)) }
    @JvmField val sectionTitleItem = item(-13) { SectionTitle("Altyazılar") }
    @JvmField val spacerItem = item(-14) { Spacer(Modifier.height(8.dp)) }
    @JvmField val infoItem = item(-15) {
        Column {
            SectionTitle("Hakkında")
            VersionHeader(MarkerIcons.icon(), Palette.MUTED_TEXT)
        }
    }
    @JvmField val footerItem = item(-16) { SectionTitle("Tehlikeli Bölge", Color(0xFFFF5252)) }
}
