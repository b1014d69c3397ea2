/*
 * Value holder for the player screen: nullable current channel, channel list, visibility flags,
 * retry count, speed and temporary fast mode. Four dialog flags are exposed as plain JVM fields.
 */
package unnamed

import com.quavato.plus.data.model.Channel

data class PlayerUiState(
    val currentChannel: Channel?,
    val channelList: List<Channel>,
    val isControlsVisible: Boolean,
    val isLocked: Boolean,
    @JvmField val isQualityDialogVisible: Boolean,
    @JvmField val isChannelListVisible: Boolean,
    @JvmField val isAudioSubtitleDialogVisible: Boolean,
    val retryCount: Int,
    val speed: Float,
    val temporaryFastMode: Boolean,
    @JvmField val isSpeedDialogVisible: Boolean,
    val isNoticeVisible: Boolean,
)
