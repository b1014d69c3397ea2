/*
 * Composable player overlay: a dark vertical gradient backdrop holding a header with the channel
 * card and back option, centered transport buttons, a progress bar for seekable media and a lazy
 * action row at the bottom. Every element reads the passed-in State holders during composition, so
 * changes in position, duration, playback state or error text recompose the overlay. Callbacks are
 * wrapped in remember, keyed on the controller and the relevant flags, so the same lambda objects
 * are reused until those inputs change. The isSeekable flag switches the side buttons between
 * seeking and channel switching.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.quavato.plus.data.model.Channel
import com.quavato.plus.player.PlayerState

/**
 * Most inputs arrive as State holders rather than plain values, so reading them inside invoke ties
 * recomposition to their changes.
 */
public class PlayerControlsOverlay(
    private val dimensions: Dimensions,
    private val isSeekable: Boolean,
    private val position: State<Long>,
    private val duration: State<Long>,
    private val controller: PlayerController,
    private val channel: Channel,
    private val channelIndex: Int,
    private val title: String,
    private val onBack: () -> Unit,
    private val uiState: State<PlayerUiState>,
    private val playerState: State<PlayerState>,
    private val errorMessage: State<String?>,
    private val focusRequester: FocusTarget,
    private val isPlaying: State<Boolean>,
    private val firstActionState: State<*>,
    private val secondActionState: State<*>,
    private val thirdActionState: State<*>,
    private val actionFlag: Boolean
) {
    @Composable
    public operator fun invoke(scope: OverlayScope) {
        // The three stops spread evenly: black at 0.85 alpha at the top, transparent in the middle
        // and black at 0.9 alpha at the bottom.
        val colorList = listOf(Color.Black.copy(alpha = 0.85f), Color.Transparent, Color.Black.copy(alpha = 0.9f))
        // An infinite end y with x fixed at 0 makes the gradient run vertically over the full
        // drawn height.
        val brush = Brush.linearGradient(
            colorList,
            Offset(0.0f, 0.0f),
            Offset(0.0f, Float.POSITIVE_INFINITY)
        )
        // These flags pick the smaller button size, gaps, widths and paddings used below.
        val isNarrow = dimensions.isNarrow
        val isShort = dimensions.isShort

        Box(
            Modifier.fillMaxSize()
                .background(brush)
                .padding(horizontal = dimensions.horizontalPadding.dp, vertical = dimensions.verticalPadding.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                Modifier.fillMaxWidth(1.0f).align(Alignment.TopStart),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Count comes from the current UI state, so the card shows the channel index
                // against the present list size.
                val channelCount = uiState.value.channelList.size
                // weight with fill set to false lets the card take at most the width left beside
                // the back option without being forced to fill it; end padding keeps 16 dp between
                // them.
                ChannelCard(
                    channel,
                    channelIndex,
                    channelCount,
                    title,
                    dimensions,
                    Modifier.weight(1.0f, fill = false).padding(end = 16.dp)
                )
                // The back option calls onBack directly, with no remember wrapper.
                SubtitleOption(BackIconHolder(), "Geri Dön", Color.White, null, onBack)
            }

            // Transport buttons show only when the player is not in ERROR state and no error
            // message is set; either one hides them.
            if (playerState.value != PlayerState.ERROR && errorMessage.value == null) {
                // Short screens get 48 dp buttons, others 58 dp; the gap between buttons is 20 dp
                // on narrow screens and 32 dp otherwise.
                val buttonSize = if (isShort) 48.dp else 58.dp
                Row(
                    Modifier.align(Alignment.Center),
                    horizontalArrangement = Arrangement.spacedBy(
                        if (isNarrow) 20.dp else 32.dp,
                        Alignment.CenterHorizontally
                    ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Icon and label switch between the rewind and previous-channel pair by
                    // isSeekable; ControllerSkipLambda gets mode 2 here and 3 on the right button,
                    // and is keyed on isSeekable so the mode switch builds a new lambda.
                    ControlButton(
                        if (isSeekable) RewindIconHolder() else PreviousIconHolder(),
                        if (isSeekable) "10 sn Geri" else "Önceki Kanal",
                        buttonSize,
                        Color.White,
                        null,
                        remember(isSeekable, controller) { ControllerSkipLambda(isSeekable, controller, 2) }
                    )
                    // The buffering flag is true only in BUFFERING state; the click is
                    // PlayerAction code 25, remembered per controller.
                    PlayPauseButton(
                        isPlaying.value,
                        playerState.value == PlayerState.BUFFERING,
                        focusRequester,
                        null,
                        remember(controller) { PlayerAction(controller, 25) }
                    )
                    ControlButton(
                        if (isSeekable) ForwardIconHolder() else NextIconHolder(),
                        if (isSeekable) "10 sn İleri" else "Sonraki Kanal",
                        buttonSize,
                        Color.White,
                        null,
                        remember(isSeekable, controller) { ControllerSkipLambda(isSeekable, controller, 3) }
                    )
                }
            }

            // A duration of 0 or less hides the bar even for seekable media.
            if (isSeekable && duration.value > 0L) {
                // Callbacks are a progress lambda keyed on both states, a duration lambda with
                // mode 1 and PlayerAction codes 26 and 27; the bar spans 95% width on narrow
                // screens and 85% otherwise, lifted 56 or 76 dp clear of the bottom action row.
                PlaybackProgress(
                    position.value,
                    duration.value,
                    isPlaying.value,
                    remember(position, duration, controller) { ControllerProgressLambda(controller, position, duration) },
                    remember(controller, duration) { ControllerDurationLambda(controller, duration, 1) },
                    remember(controller) { PlayerAction(controller, 26) },
                    remember(controller) { PlayerAction(controller, 27) },
                    Modifier.fillMaxWidth(if (isNarrow) 0.95f else 0.85f)
                        .align(Alignment.BottomCenter)
                        .padding(bottom = if (isShort) 56.dp else 76.dp)
                )
            }

            // The LazyRow content builder is remembered on all eight inputs, so it is recreated
            // only when one of them changes.
            Row(
                Modifier.fillMaxWidth(1.0f).align(Alignment.BottomCenter),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                LazyRow(
                    contentPadding = PaddingValues(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically,
                    content = remember(
                        uiState,
                        channel,
                        controller,
                        firstActionState,
                        secondActionState,
                        isSeekable,
                        thirdActionState,
                        actionFlag
                    ) {
                        ActionRowContent(
                            isSeekable,
                            channel,
                            uiState,
                            controller,
                            firstActionState,
                            secondActionState,
                            thirdActionState,
                            actionFlag
                        )
                    }
                )
            }
        }
    }
}
