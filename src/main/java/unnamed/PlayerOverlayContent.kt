/*
 * Draws one of two player overlays as a composable function value, so an animated-visibility block
 * can run it directly. The private constructor's panel flag, fixed by whichever public constructor
 * was used, picks the overlay on every invoke. All inputs are captured at construction, but each
 * composition re-reads uiState.value, so the channel list shown is always the current one. uiState
 * must hold a PlayerUiState, or the cast in either overlay throws.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.quavato.plus.data.model.Channel

/**
 * Two overlays of the player screen. The info notice (metrics, channel, index, time, state): the
 * channel header over a dark top gradient. The channel panel (state, view model, metrics, index,
 * channel): the zapping list in the lower half, the playing channel marked and focused; choosing a
 * channel plays it (ChannelLaunchAction).
 */
class PlayerOverlayContent private constructor(
    private val panel: Boolean, private val metrics: ScreenMetrics, private val current: Channel?, private val currentIndex: Int,
    private val timeText: String, private val uiState: State<*>, private val viewModel: PlayerViewModel?,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    /**
     * Notice form: panel is false and viewModel stays null, which is safe because the notice path
     * never reads it.
     */
    constructor(metrics: ScreenMetrics, current: Channel?, currentIndex: Int, timeText: String, uiState: State<*>) :
        this(false, metrics, current, currentIndex, timeText, uiState, null)

    /**
     * Panel form: a non-null viewModel is required here because each list item's launch action
     * dereferences it with !!. timeText is not read by the panel.
     */
    constructor(uiState: State<*>, viewModel: PlayerViewModel, metrics: ScreenMetrics, currentIndex: Int, current: Channel?) :
        this(true, metrics, current, currentIndex, "", uiState, viewModel)

    /**
     * The branch depends only on the panel flag set at construction; scope and changed do not
     * affect which overlay is drawn.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = composer.content { if (panel) channelPanel() else notice() }

    /**
     * The channel count is the list size. For example, 120 channels with currentIndex 4 hands
     * ChannelCard 4 and 120. The gradient fades from 85% black at the top edge to transparent, and
     * its padding comes from metrics.
     */
    @Composable
    private fun notice() {
        // The cast throws if the state holds anything other than a PlayerUiState.
        val channels: List<Channel> = (uiState.value as PlayerUiState).channelList
        ChannelCard(
            current, currentIndex, channels.size, timeText, metrics,
            Modifier.fillMaxWidth().background(Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0.85f), Color.Transparent)))
                .padding(metrics.horizontalPadding.dp, metrics.verticalPadding.dp),
        )
    }

    /**
     * Only the row at currentIndex is marked, and only that row gets the focus requester, so the
     * later focus request lands on the playing channel.
     */
    @Composable
    private fun channelPanel() {
        val channels: List<Channel> = (uiState.value as PlayerUiState).channelList
        // remember keeps one requester across recompositions, so the effect below targets the same
        // instance the current row attached.
        val focus = remember { FocusRequester() }
        // A currentIndex of -1, meaning no channel, is clamped to start at the top. The initial
        // index applies only when the state is first created, so later changes to currentIndex do
        // not scroll the list.
        val listState = rememberLazyListState(initialFirstVisibleItemIndex = currentIndex.coerceAtLeast(0))
        // Bottom-centre alignment pins the half-height list to the lower edge of the full-screen
        // box.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            LazyColumn(
                Modifier.fillMaxWidth().fillMaxHeight(0.5f).background(Color.Black.copy(alpha = 0.85f)),
                state = listState,
                contentPadding = PaddingValues(metrics.horizontalPadding.dp, 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // remember(channel) keeps one launch action per channel and rebuilds it only when
                // that slot's channel changes.
                itemsIndexed(channels) { index, channel ->
                    ChannelScreenComponents.channelListCard(
                        channel, index, index == currentIndex, if (index == currentIndex) focus else null,
                        remember(channel) { ChannelLaunchAction(viewModel!!, channel, 0) }, currentComposer, 0,
                    )
                }
            }
        }
        // Keyed on Unit, this runs once when the panel enters composition, not on index changes.
        // It is skipped for -1 because no row holds the requester then. runCatching absorbs the
        // IllegalStateException that requestFocus throws when the requester is not yet attached,
        // for example when its row is not composed.
        LaunchedEffect(Unit) { if (currentIndex >= 0) runCatching { focus.requestFocus() } }
    }
}
