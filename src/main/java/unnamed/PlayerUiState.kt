package unnamed

import com.quavato.plus.data.model.Channel

/**
 * Immutable player screen state; change it through copy, since every field is a val.
 */
data class PlayerUiState(
    val currentChannel: Channel?,
    val channelList: List<Channel>,
    val isControlsVisible: Boolean,
    val isLocked: Boolean,
    val isQualityDialogVisible: Boolean,
    val isChannelListVisible: Boolean,
    val isAudioSubtitleDialogVisible: Boolean,
    val otomatikDenemeSayisi: Int,
    val oynatmaHizi: Float,
    val geciciHizli: Boolean,
    val isHizDialogVisible: Boolean,
    val kisayolKanalBilgisi: Boolean,
)
