/*
 * Draws the playback speed dialog's card. On each composition it reads the current speed from the
 * player UI state, then lists one speed card per entry of `PlaybackSpeeds.options`. The card whose
 * option equals that speed is drawn as selected and receives the panel's focus requester, and
 * clicking any card sends its option to `viewModel.setSpeed`.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The playback speed dialog's card ("Oynatma Hızı"): one speed card per speed, the current one marked and focused. */
class SettingsPanelContent(
    private val kind: Int, private val metrics: ScreenMetrics, private val uiState: State<*>, private val viewModel: PlayerViewModel,
    private val panelFocus: FocusRequester,
) : (Composer, Int) -> Unit {
    /**
     * The stored constructor arguments are used directly, and the `kind`, `metrics` and changed
     * values are not read.
     */
    override fun invoke(composer: Composer, changed: Int) = composer.content {
        // `uiState` must hold a `PlayerUiState`, or the cast throws. The speed is read once, so
        // every card compares against the same value.
        val speed = (uiState.value as PlayerUiState).speed
        // The card is at most 360 dp wide, with 8 dp between the title and each speed card.
        Column(Modifier.widthIn(max = 360.dp).background(Palette.CARD, RoundedCornerShape(20.dp)).padding(16.dp), Arrangement.spacedBy(8.dp)) {
            Text("Oynatma H\u0131z\u0131", color = Palette.HEADLINE, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            // Cards appear in the order of `PlaybackSpeeds.options`.
            for (option in PlaybackSpeeds.options) {
                // Only an option equal to the current speed gets `panelFocus`, so focus lands on
                // the current speed. Each click lambda captures its own option.
                ChannelScreenComponents.speedOptionCard(
                    option, option == speed, if (option == speed) panelFocus else null, { viewModel.setSpeed(option) }, currentComposer, 0,
                )
            }
        }
    }
}
