@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.quavato.plus.QuavaToApplication
import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.MediaProgress
import com.quavato.plus.data.model.SubtitleItem
import com.quavato.plus.data.model.SubtitleStyle
import com.quavato.plus.player.EN_YUKSEK_KALITE
import com.quavato.plus.player.QualityOption
import com.quavato.plus.player.QuavaToPlayerEngine
import com.quavato.plus.player.ResizeMode
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The player screen's view model (also named PlayerViewModel and PlayerController2). It plays the
 * channel that [ChannelStore] holds when it is created, with that store's list for zapping, and
 * hands most of what the screen reads on to [playerEngine].
 */
class PlayerController(app: Application) : AndroidViewModel(app) {
    val playerEngine = QuavaToPlayerEngine(app)

    @get:JvmName("application")
    val application: Application get() = getApplication()

    private val preferences get() = (application as QuavaToApplication).preferenceManager

    val uiState = MutableStateFlow(
        PlayerUiState(
            ChannelStore.channel, ChannelStore.channels as List<Channel>,
            true, false, false, false, false, 0, 1.0f, false, false, false,
        )
    )

    /** The saved progress entry of the item playing (films and episodes), saved every 5 s. */
    val currentProgress: MediaProgress?
        get() = uiState.value.currentChannel?.let { ChannelStore.progressMap[it.id] as MediaProgress? }

    // What the screen collects. The overlay hands position, duration and the play flag on as
    // nextProgram, programInfo and bufferingState, and the mute flag as videoInfo.
    val playerState = playerEngine.playerState
    val errorMessage = playerEngine.errorMessage
    val nextProgram = playerEngine.currentPosition
    val programInfo = playerEngine.duration
    val bufferingState: StateFlow<Boolean> = playerEngine.isPlaying
    val videoInfo = MutableStateFlow(false)
    val aspectMode = MutableStateFlow(ResizeMode.FIT)
    val qualityOptions = playerEngine.qualityOptions
    val selectedQuality: StateFlow<QualityOption> = qualityOptions.map { list -> list.firstOrNull { it.isSelected } ?: EN_YUKSEK_KALITE }
        .stateIn(viewModelScope, SharingStarted.Eagerly, EN_YUKSEK_KALITE)
    val favorites: StateFlow<List<Channel>> = preferences.favoritesFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, ChannelStore.favorites as List<Channel>)
    /** The remote shortcuts setting (kumanda_kisayollari) the key handler follows. */
    val seekState: StateFlow<Boolean> = preferences.kumandaKisayollariFlow.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    // The audio/subtitle panel: audio tracks and language, external subtitles and the one shown.
    val subtitleTracks = playerEngine.audioTracks
    val subtitleLanguage = playerEngine.selectedAudioLang
    val onlineSubtitles = playerEngine.subtitles
    val activeSubtitle = playerEngine.activeSubtitle
    val subtitleText: StateFlow<String?> = playerEngine.subtitleText
    val subtitleStyle = MutableStateFlow(SubtitleStyle())

    private val timers = HashMap<Int, Job>()

    init {
        TaskDispatcher(5, this).invoke()
        clearLater(3)
        ChannelStore.channel?.let { ChannelLaunchAction(this, it, 0)() }
    }

    /** Runs PlaybackSyncLambda [kind] (2 hides the notice, 3 the controls), restarting its delay. */
    internal fun clearLater(kind: Int) {
        timers.remove(kind)?.cancel()
        timers[kind] = viewModelScope.launch { PlaybackSyncLambda(kind, this@PlayerController)() }
    }

    fun skipBack() = seekBy(-10_000L)

    fun skipForward() = seekBy(10_000L)

    private fun seekBy(offset: Long) {
        viewModelScope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { process(offset, it) } }
    }

    /** Shows or hides the controls; shown, they hide again after 5 s. */
    fun onSingleTap() {
        val visible = !uiState.value.isControlsVisible
        uiState.value = uiState.value.copy(isControlsVisible = visible)
        if (visible) clearLater(3)
    }

    fun setQualityDialogVisible(visible: Boolean) {
        uiState.value = uiState.value.copy(isQualityDialogVisible = visible)
    }

    fun setAudioSubtitleDialogVisible(visible: Boolean) {
        uiState.value = uiState.value.copy(isAudioSubtitleDialogVisible = visible)
    }

    fun setSpeedDialogVisible(visible: Boolean) {
        uiState.value = uiState.value.copy(isSpeedDialogVisible = visible)
    }

    fun setChannelListVisible(visible: Boolean) {
        uiState.value = uiState.value.copy(isChannelListVisible = visible)
    }

    fun selectQuality(option: QualityOption) = playerEngine.selectQuality(option)

    fun selectAudioTrack(language: String) = playerEngine.selectAudioLanguage(language)

    /** Null turns the subtitles off. */
    fun selectSubtitle(item: SubtitleItem?) = playerEngine.selectSubtitle(item)

    fun cycleResizeMode() {
        aspectMode.value = ResizeMode.entries[(aspectMode.value.ordinal + 1) % ResizeMode.entries.size]
    }

    fun toggleFavorite(channel: Channel) {
        viewModelScope.launch { preferences.toggleFavorite(channel) }
    }

    fun previousChannel() = zap(-1)

    fun nextChannel() = zap(1)

    /** Plays the channel [step] places from the current one in the zapping list, round the ends. */
    private fun zap(step: Int) {
        val list = uiState.value.channelList
        val current = uiState.value.currentChannel
        if (list.isEmpty()) return
        val index = list.indexOfFirst { current != null && it.id == current.id && it.streamUrl == current.streamUrl }
        ChannelLaunchAction(this, list[Math.floorMod(index + step, list.size)], 0)()
    }

    fun seekTo(positionMs: Long) = playerEngine.player.seekTo(positionMs)

    fun hideControls() {
        uiState.value = uiState.value.copy(isControlsVisible = false)
    }

    fun pausePlayback() = playerEngine.player.pause()

    fun resumePlayback() = playerEngine.player.play()

    fun release() = playerEngine.release()

    fun setSpeed(speed: Float) {
        uiState.value = uiState.value.copy(speed = speed)
        playerEngine.player.setPlaybackSpeed(speed)
    }

    /** The held fast mode is over: back to the chosen speed. */
    fun onFastModeEnded(locked: Boolean) {
        playerEngine.player.setPlaybackSpeed(uiState.value.speed)
    }

    /** Plays the current channel again, counting the attempt. */
    fun retry() {
        val channel = uiState.value.currentChannel ?: return
        uiState.value = uiState.value.copy(retryCount = uiState.value.retryCount + 1)
        playerEngine.startChannelPlayback(channel)
    }

    /**
     * Seeks by [offset] ms, within 0 and the duration when it is known; the position is read from
     * the player on the main thread. [cont] is a [ProcessContinuation] when it resumes.
     */
    fun process(offset: Long, cont: Continuation<Any?>): Any? {
        val c = if (cont is ProcessContinuation && cont.label and Int.MIN_VALUE != 0) {
            cont.apply { label -= Int.MIN_VALUE }
        } else {
            ProcessContinuation(this, cont as ContinuationImpl)
        }
        if (c.label == 0) {
            c.savedOffset = offset
            c.savedLimit = playerEngine.duration.value
            c.label = 1
            c.result = (readPosition as (Continuation<Any?>) -> Any?)(c)
            if (c.result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        val target = (c.result as Long) + c.savedOffset
        playerEngine.player.seekTo(if (c.savedLimit > 0L) target.coerceIn(0L, c.savedLimit) else target.coerceAtLeast(0L))
        return Unit
    }

    private val readPosition: suspend () -> Long = {
        withContext(Dispatchers.Main.immediate) { playerEngine.player.currentPosition }
    }

    override fun onCleared() = release()
}
