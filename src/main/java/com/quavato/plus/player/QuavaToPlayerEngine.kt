/*
 * Wraps one ExoPlayer and publishes its state, errors, position, tracks and subtitle text as
 * StateFlows. startChannelPlayback is the entry point: a Vavoo or YouTube address first goes to a
 * resolver coroutine, which calls startChannelPlayback again with the resolved address. Any other
 * address is split into a clean URL, user agent and headers, then prepared through
 * DefaultMediaSourceFactory over the wrapped HTTP source. The listener turns player events into
 * the flows, and a container-not-supported error triggers one retry forced as HLS. Subtitle
 * changes rebuild the same media item in place, and quality changes rewrite the track selection
 * parameters.
 */
package com.quavato.plus.player

import android.content.Context
import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.common.text.CueGroup
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.quavato.plus.data.model.AudioTrackItem
import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.SubtitleItem
import com.quavato.plus.data.model.SubtitleStyle
import com.quavato.plus.player.subtitle.HlsMediaParser
import com.quavato.plus.util.StreamUrlParser
import com.quavato.plus.util.UserFacingError
import com.quavato.plus.util.VavooResolverPolicy
import com.quavato.plus.util.YouTubeLiveResolverPolicy
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The auto entry, selected by default; its group and track indices are never read, because
 * selectQuality treats isAuto as "no pinned track".
 */
val EN_YUKSEK_KALITE = QualityOption("auto","En Yüksek","Her zaman en iyi kalite",true,true)

/**
 * Owns the ExoPlayer: plays a channel over HTTP (its headers and user agent) wrapped in
 * [StegoPngDataSource], as HLS or progressive, and reports state, errors, tracks and position.
 */
class QuavaToPlayerEngine(context: Context) {

    val player: ExoPlayer = ExoPlayer.Builder(context).build()
    // MainScope uses the main dispatcher, so every coroutine here touches the player on the main
    // thread.
    private val scope = MainScope()

    // Internal so the extension functions in this package can set error state, subtitles, audio
    // tracks and language directly.
    internal val _playerState = MutableStateFlow(PlayerState.IDLE)
    val playerState: StateFlow<PlayerState> = _playerState.asStateFlow()
    internal val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()
    private val _currentPosition = MutableStateFlow(0L)
    val currentPosition: StateFlow<Long> = _currentPosition.asStateFlow()
    private val _duration = MutableStateFlow(0L)
    val duration: StateFlow<Long> = _duration.asStateFlow()
    internal val _subtitles = MutableStateFlow<List<SubtitleItem>>(emptyList())
    val subtitles: StateFlow<List<SubtitleItem>> = _subtitles.asStateFlow()
    private val _activeSubtitle = MutableStateFlow<SubtitleItem?>(null)
    val activeSubtitle: StateFlow<SubtitleItem?> = _activeSubtitle.asStateFlow()
    internal val _audioTracks = MutableStateFlow<List<AudioTrackItem>>(emptyList())
    val audioTracks: StateFlow<List<AudioTrackItem>> = _audioTracks.asStateFlow()
    // Blank means no language has been chosen; the init collector skips blank values, and
    // discoverHlsMediaTracksUygula fills it only while blank.
    internal val _selectedAudioLang = MutableStateFlow("")
    val selectedAudioLang: StateFlow<String> = _selectedAudioLang.asStateFlow()
    private val _isPlaying = MutableStateFlow(false)
    val isPlaying: StateFlow<Boolean> = _isPlaying.asStateFlow()
    /** Text of the current subtitle cues; null when none shows. */
    private val _subtitleText = MutableStateFlow<String?>(null)
    val subtitleText: StateFlow<String?> = _subtitleText.asStateFlow()
    // Holds only the auto entry until onTracksChanged lists the video tracks.
    private val _qualityOptions = MutableStateFlow(listOf(EN_YUKSEK_KALITE))
    val qualityOptions: StateFlow<List<QualityOption>> = _qualityOptions.asStateFlow()

    /** The user's subtitle style; its language mode picks the default subtitle. */
    var subtitleStyle = SubtitleStyle()

    // Last channel handed to the player after any resolution; onPlayerError retries with it, and
    // it stays null until the first direct playback.
    private var kanal: Channel? = null
    private var hlsIdi = false
    // Set once an HLS retry has run, so each channel gets at most one retry.
    private var hlsDenendi = false
    // One-shot flag that the error handler sets so the next start builds the source as HLS;
    // startChannelPlayback clears it after reading it.
    private var hlsIleBaslat = false
    // Last address a resolver returned; a channel carrying exactly this address skips resolution,
    // which keeps the resolved call from going back to the resolver.
    private var cozulenAdres: String? = null
    // The single background job, either resolution or master playlist parsing; it is cancelled at
    // each start so a late result from an earlier channel never applies.
    private var arkaPlanIsi: Job? = null
    // The source factory and media item are kept so hazirla can rebuild the source for a subtitle
    // change; both stay null until the first direct playback.
    private var kaynakFabrikasi: DefaultMediaSourceFactory? = null
    private var medyaOgesi: MediaItem? = null
    // Pinned video track position; null means the automatic highest-quality mode.
    private var elleKalite: VideoKalitePolicy.ParcaKonumu? = null

    init {
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    // STATE_IDLE is not mapped, so an ERROR set in onPlayerError stays visible
                    // after the player goes idle.
                    Player.STATE_BUFFERING -> _playerState.value = PlayerState.BUFFERING
                    Player.STATE_READY -> _playerState.value = PlayerState.READY
                    Player.STATE_ENDED -> _playerState.value = PlayerState.ENDED
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                _isPlaying.value = isPlaying
            }

            override fun onCues(cueGroup: CueGroup) {
                // Cues without text are dropped and the rest are joined line by line; an empty
                // result becomes null so nothing shows.
                _subtitleText.value = cueGroup.cues.mapNotNull { it.text }.joinToString("\n").ifEmpty { null }
            }

            override fun onPlayerError(error: PlaybackException) {
                val k = kanal
                // Example: a progressive address with no HLS hint fails with 3003 while hlsIdi and
                // hlsDenendi are false, so it restarts once as HLS; a second 3003 then finds
                // hlsIdi true and ends in ERROR.
                if (k != null && AkisTuruPolicy.hlsIleYenidenDenenmeli(error.errorCode, hlsIdi, hlsDenendi)) {
                    hlsDenendi = true
                    hlsIleBaslat = true
                    onPlayerErrorRetry(k)
                    // Returning here skips the error state, so the UI sees BUFFERING during the
                    // retry.
                    return
                }
                _playerState.value = PlayerState.ERROR
                _errorMessage.value = UserFacingError.fromPlayback(error)
            }

            override fun onTracksChanged(tracks: Tracks) {
                // Rebuilt on every track change. Auto is marked when nothing is pinned, and each
                // supported track of each video group becomes an entry. For example, group 0,
                // track 2 at 1280x720 gives id "0:2", name "720p" and resolution "1280x720", and
                // it is marked selected when it equals elleKalite.
                _qualityOptions.value = listOf(EN_YUKSEK_KALITE.copy(isSelected = elleKalite == null)) +
                    tracks.groups.withIndex().filter { it.value.type == C.TRACK_TYPE_VIDEO }.flatMap { (g, grup) ->
                        (0 until grup.length).filter { grup.isTrackSupported(it) }.map { t ->
                            val f = grup.getTrackFormat(t)
                            QualityOption("$g:$t", "${f.height}p", "${f.width}x${f.height}",
                                elleKalite == VideoKalitePolicy.ParcaKonumu(g, t), false, g, t)
                        }
                    }
            }
        })
        scope.launch {
            // A StateFlow emits its current value first; the initial blank value is skipped, and
            // later languages become the preferred audio language.
            _selectedAudioLang.collect { dil ->
                if (dil.isNotBlank()) {
                    player.trackSelectionParameters = player.trackSelectionParameters.buildUpon().setPreferredAudioLanguage(dil).build()
                }
            }
        }
        scope.launch {
            // Polls once a second until the scope is cancelled; the duration is clamped because
            // ExoPlayer reports C.TIME_UNSET, a negative value, while the length is unknown.
            while (true) {
                _currentPosition.value = player.currentPosition
                _duration.value = player.duration.coerceAtLeast(0L)
                delay(1000L)
            }
        }
    }

    /** Resolves Vavoo and YouTube links first; otherwise plays the channel's address. */
    fun startChannelPlayback(channel: Channel) {
        // Cancels pending resolution or parsing from the previous channel before starting anything
        // new.
        arkaPlanIsi?.cancel()
        _errorMessage.value = null
        _playerState.value = PlayerState.BUFFERING
        // A channel whose address is the one a resolver just produced is played directly.
        if (channel.streamUrl != cozulenAdres) {
            val (cozucu, mesaj) = when {
                // Pairs each resolver with the message shown when it yields a null or blank
                // address.
                VavooResolverPolicy.isVavooUrl(channel.streamUrl) -> ::vavooCoz to VAVOO_COZULEMEDI
                YouTubeLiveResolverPolicy.isYouTubeUrl(channel.streamUrl) -> ::youTubeLiveCoz to YouTubeLiveResolverPolicy.COZULEMEDI_MESAJI
                else -> null to ""
            }
            if (cozucu != null) {
                // Stops the current stream so it does not keep playing while resolution runs.
                player.stop()
                // The wrapper records the resolver's result in cozulenAdres before cozupOynatSonuc
                // restarts playback with it, so the restarted call passes the check above.
                arkaPlanIsi = scope.launch { cozupOynatSonuc({ cozucu(it).also { adres -> cozulenAdres = adres } }, channel, mesaj) }
                return
            }
        }
        kanal = channel
        val kaynak = StreamUrlParser.parse(channel.streamUrl, channel.userAgent, channel.headers)
        // The retry flag forces HLS; otherwise the choice comes from hints in the URL.
        hlsIdi = AkisTuruPolicy.hlsMi(kaynak.cleanUrl, hlsIleBaslat)
        // A normal start clears the retry mark, while a retry start keeps it set so a second 3003
        // is not retried.
        if (!hlsIleBaslat) hlsDenendi = false
        hlsIleBaslat = false
        // Cleared per channel because discoverHlsMediaTracksUygula fills only empty lists.
        _subtitles.value = emptyList()
        _audioTracks.value = emptyList()
        _activeSubtitle.value = null
        // Each channel starts at the highest quality.
        elleKalite = null
        videoKalitesiUygula(VideoKalitePolicy.ayar(emptyList(), null))

        // The parsed user agent and headers go with every request, and redirects that switch
        // between http and https are followed.
        val http = DefaultHttpDataSource.Factory()
            .setUserAgent(kaynak.userAgent)
            .setDefaultRequestProperties(kaynak.headers)
            .setAllowCrossProtocolRedirects(true)
        kaynakFabrikasi = DefaultMediaSourceFactory(StegoPngDataSource.Factory(http))
        medyaOgesi = MediaItem.Builder().setUri(kaynak.cleanUrl)
            .setMimeType(if (hlsIdi) MimeTypes.APPLICATION_M3U8 else null).build()
        // A new channel starts from its default position.
        hazirla(resetPosition = true)

        if (hlsIdi) {
            // For HLS only, the master playlist is parsed in the background for subtitle and audio
            // renditions; applying a default subtitle there can prepare the player again.
            arkaPlanIsi = scope.launch {
                discoverHlsMediaTracksUygula(HlsMediaParser.parseMasterPlaylist(kaynak.cleanUrl, kaynak.headers, kaynak.userAgent))
            }
        }
    }

    /** Picks the subtitle that [subtitleStyle]'s language mode prefers among [subtitles]. */
    fun applyDefaultSubtitle() = selectSubtitle(subtitleStyle.pickDefaultSubtitle(_subtitles.value))

    /** Shows an external WebVTT subtitle (Media3 reads it), or none for null. */
    fun selectSubtitle(item: SubtitleItem?) {
        // Re-selecting the same item would restart preparation for nothing, so it returns early.
        if (item == _activeSubtitle.value) return
        _activeSubtitle.value = item
        // Before the first direct playback there is nothing to rebuild; the choice is kept and
        // used by the next hazirla.
        if (medyaOgesi != null) hazirla(resetPosition = false)
    }

    fun selectAudioLanguage(language: String) {
        _selectedAudioLang.value = language
    }

    /** The auto option forces the highest quality; another option pins its track. */
    fun selectQuality(option: QualityOption) {
        val gruplar = player.currentTracks.groups
        // Lists every track of each video group with its support flag for the policy.
        val parcalar = gruplar.withIndex().filter { it.value.type == C.TRACK_TYPE_VIDEO }.flatMap { (g, grup) ->
            (0 until grup.length).map { VideoKalitePolicy.Parca(g, it, grup.isTrackSupported(it)) }
        }
        val ayar = VideoKalitePolicy.ayar(parcalar, if (option.isAuto) null else VideoKalitePolicy.ParcaKonumu(option.groupIndex, option.trackIndex))
        // Stores what the policy decided rather than the requested option.
        elleKalite = ayar.elleParca
        videoKalitesiUygula(ayar)
        // Marks auto when nothing is pinned, otherwise the entry whose id matches the option.
        _qualityOptions.value = _qualityOptions.value.map { it.copy(isSelected = if (elleKalite == null) it.isAuto else it.id == option.id) }
    }

    fun release() {
        // Cancelling the scope first stops position polling and the language collector before the
        // player is released.
        scope.cancel()
        player.release()
    }

    private fun hazirla(resetPosition: Boolean) {
        // The active subtitle is side-loaded as WebVTT with the default flag, so it is selected
        // once prepared.
        val altyazi = _activeSubtitle.value?.let {
            MediaItem.SubtitleConfiguration.Builder(Uri.parse(it.vtt_url)).setMimeType(MimeTypes.TEXT_VTT)
                .setLanguage(it.language).setLabel(it.name).setSelectionFlags(C.SELECTION_FLAG_DEFAULT).build()
        }
        // The non-null assertions rely on callers: startChannelPlayback sets both fields first,
        // and selectSubtitle calls this only when medyaOgesi is set.
        val oge = medyaOgesi!!.buildUpon().setSubtitleConfigurations(listOfNotNull(altyazi)).build()
        // resetPosition false keeps the playback position when only the subtitle changes.
        player.setMediaSource(kaynakFabrikasi!!.createMediaSource(oge), resetPosition)
        player.prepare()
        player.playWhenReady = true
    }

    // Video overrides are cleared before any pinned track is applied; the pinned position indexes
    // the current track groups, so it must come from the current tracks.
    private fun videoKalitesiUygula(ayar: VideoKalitePolicy.VideoAyari) {
        val gruplar = player.currentTracks.groups
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
            .setForceHighestSupportedBitrate(ayar.enYuksekBitHiziniZorla)
            .apply { if (ayar.ekranSiniriniKaldir) clearVideoSizeConstraints().clearViewportSizeConstraints() }
            .clearOverridesOfType(C.TRACK_TYPE_VIDEO)
            .apply { ayar.elleParca?.let { setOverrideForType(TrackSelectionOverride(gruplar[it.grupIndeksi].mediaTrackGroup, it.parcaIndeksi)) } }
            .build()
    }

    private companion object {
        /**
         * Shown when Vavoo resolution yields a null or blank address.
         */
        const val VAVOO_COZULEMEDI = "Vavoo yayını açılamadı."
    }
}
