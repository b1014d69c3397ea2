package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import com.quavato.plus.data.model.Channel

// The player controls overlay's composables (PlayerControlsOverlay, source form) under the names it
// calls them: each runs the lowered ChannelScreenComponents function with the current composer.

/** channelInfoHeader: logo, name, kind badge, category, position and time. */
@Composable
fun ChannelCard(channel: Channel?, index: Int, total: Int, timeText: String, metrics: ScreenMetrics, modifier: Modifier) =
    ChannelScreenComponents.channelInfoHeader(channel, index, total, timeText, metrics, modifier, currentComposer, 0)

/** playerPillButton: an icon and label pill. */
@Composable
fun SubtitleOption(icon: ImageVector, label: String, color: Color, onFocus: (() -> Unit)?, onClick: () -> Unit) =
    ChannelScreenComponents.playerPillButton(icon, label, color.packed, onFocus ?: {}, onClick, currentComposer, 0)

/** playerIconButton: a round icon button with its label. */
@Composable
fun ControlButton(icon: ImageVector, label: String, size: Dp, color: Color, onFocus: (() -> Unit)?, onClick: () -> Unit) =
    ChannelScreenComponents.playerIconButton(icon, label, size.value, color.packed, onFocus ?: {}, onClick, currentComposer, 0)

/** playerControlButton: play/pause, with the buffering highlight. */
@Composable
fun PlayPauseButton(isPlaying: Boolean, isBuffering: Boolean, focusRequester: FocusRequester, onFocus: (() -> Unit)?, onClick: () -> Unit) =
    ChannelScreenComponents.playerControlButton(isPlaying, isBuffering, focusRequester, onFocus ?: {}, onClick, currentComposer, 0)

/** seekBar: elapsed and total time around the seekable track. */
@Composable
fun PlaybackProgress(
    position: Long, duration: Long, isPlaying: Boolean, onSeekBy: Function1<*, *>, onSeekTo: Function1<*, *>, onTogglePlay: () -> Unit,
    onInteraction: () -> Unit, modifier: Modifier,
) = ChannelScreenComponents.seekBar(position, duration, isPlaying, onSeekBy, onSeekTo, onTogglePlay, onInteraction, modifier, currentComposer, 0)
