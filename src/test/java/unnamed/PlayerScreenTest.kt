/*
 * Plays channels through the whole app in a landscape configuration, against a LocalFileServer
 * over a temporary folder shared by the whole class. liveTv writes the example silence file and a
 * catalogue JSON at the path EndpointProvider.allDataUrl has on that server, starts the app, picks
 * mobile mode if asked, and opens "Canlı TV" until the first channel is listed. The tests click a
 * channel and then work with the one PlayerController among the screen's view models: zapping and
 * seeking from the overlay, a failing stream's reconnect card, and the audio, subtitle and quality
 * dialogs over an HLS master playlist. The overlay hides on a timer, so controls() brings it back
 * before overlay clicks.
 */
package unnamed

import com.quavato.plus.Screen
import com.quavato.plus.player.PlayerState
import com.quavato.plus.util.EndpointProvider
import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import java.io.File
import localserver.LocalFileServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodecList

/** The player from the app's start: live TV's channel browser → playerScreen and its overlay, against the local server. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own ("playerscreen" names no class), so EndpointProvider reads the server set here.
@Config(instrumentedPackages = ["localserver", "playerscreen"], qualifiers = "w891dp-h411dp")
class PlayerScreenTest {
    /**
     * The companion is set up once for the class, so every test shares this folder and this
     * server.
     */
    companion object {
        val root: File = File(System.getProperty("java.io.tmpdir"), "playerscreen-" + System.nanoTime()).apply { mkdirs() }
        /**
         * The property is set as the server starts, before any test builds a screen that reads the
         * data base URL.
         */
        val server = LocalFileServer(root).start().also { System.setProperty("app.releaseDataBaseUrl", it.baseUrl) }
    }

    private val base = server.baseUrl
    private var screen: Screen? = null

    @After
    fun close() {
        screen?.close()
    }

    /**
     * Parent folders are made first, so nested paths such as "dizi/tr/a.m3u8" can be written.
     */
    private fun write(path: String, bytes: ByteArray) = File(root, path).apply { parentFile!!.mkdirs() }.writeBytes(bytes)

    /** Home → "Canlı TV" → the category's channels, with the device mode already chosen. */
    private fun liveTv(vararg channels: Pair<String, String>): Screen {
        write("sessiz.wav", File("example/silence.wav").readBytes())
        // The same silence file is served under the root and under "movie/", so each path the
        // channels use exists.
        write("movie/sessiz.wav", File("example/silence.wav").readBytes())
        // Ids run from 1 in list order, and each stream URL is the server base joined with the
        // given path; ("Kanal Bir", "sessiz.wav") becomes id 1 with stream_url base +
        // "sessiz.wav".
        val list = channels.mapIndexed { i, (name, path) -> """{"id":${i + 1},"name":"$name","stream_url":"$base$path"}""" }
        // removePrefix turns the catalogue's URL into a path under root, so the file lands where
        // the server answers that URL; all channels go into the one category "Örnek".
        write(
            EndpointProvider.allDataUrl.removePrefix(base),
            """{"success":true,"data":[{"id":1,"name":"Örnek","channels":[${list.joinToString(",")}],"m3u_lists":[]}]}""".toByteArray(),
        )
        // The start can show either the device-mode choice or the home, so the wait accepts both
        // and "Mobil / Tablet" is clicked only when it is shown.
        val screen = Screen.start().also { screen = it }.settle { "Mobil / Tablet" in it.texts() || "Canlı TV" in it.texts() }
        if ("Mobil / Tablet" in screen.texts()) screen.click("Mobil / Tablet")
        screen.settle { "Canlı TV" in it.texts() }.click("Canlı TV")
        // The first channel's name on screen shows that the served catalogue was read.
        return screen.settle { channels.first().first in it.texts() }
    }

    /**
     * single() fails when there is no PlayerController or more than one, so this is only called
     * once the player route is open.
     */
    private fun Screen.player() = viewModels().filterIsInstance<PlayerController>().single()

    /**
     * singleOrNull with == true keeps the condition false, rather than failing, before the player
     * exists; a position above 0 shows that the stream has played.
     */
    private fun Screen.playing(name: String) = settle { s ->
        s.viewModels().filterIsInstance<PlayerController>().singleOrNull()?.let {
            it.uiState.value.currentChannel?.name == name && it.playerState.value in listOf(PlayerState.READY, PlayerState.ENDED) &&
                it.playerEngine.currentPosition.value > 0
        } == true
    }

    /** The controls hide themselves after 5 s; a tap shows them again. */
    private fun Screen.controls(): Screen {
        // onSingleTap is called only while the controls are hidden; "Geri Dön" on screen then
        // marks the overlay as shown.
        if (!player().uiState.value.isControlsVisible) player().onSingleTap()
        return settle { "Geri Dön" in it.texts() }
    }

    @Test
    fun aChannelClickedInLiveTvPlaysWithItsOverlayZapsAndSeeks() {
        // The "?2" query gives the second channel its own URL for the same file.
        val screen = liveTv("Kanal Bir" to "sessiz.wav", "Kanal İki" to "sessiz.wav?2", "Film Bir" to "movie/sessiz.wav")
        screen.click("Kanal Bir")
        screen.playing("Kanal Bir").controls()
        val vm = screen.player()
        assertTrue(screen.texts().containsAll(listOf("Kanal Bir", "● CANLI", "1 / 3", "Ses & Altyazı", "Hız (1x)", "Sessiz")))

        // A live channel's side buttons zap, round the list's ends.
        screen.click("Sonraki Kanal")
        // From "Kanal Bir" the next channel is "Kanal İki"; two steps back go to "Kanal Bir" and
        // then wrap to the last entry, "Film Bir".
        assertEquals("Kanal İki", vm.uiState.value.currentChannel?.name)
        screen.click("Önceki Kanal")
        screen.click("Önceki Kanal")
        assertEquals("Film Bir", vm.uiState.value.currentChannel?.name)

        // A film's side buttons seek by 10 s, not before the start.
        screen.playing("Film Bir").controls()
        val player = vm.playerEngine.player
        // Pausing holds the position, so the checks see exact values: 5_000 + 10_000 = 15_000,
        // then 15_000 - 20_000 would be -5_000 and stops at 0.
        vm.pausePlayback()
        player.seekTo(5_000)
        screen.click("10 sn İleri")
        assertEquals(15_000, player.currentPosition)
        screen.click("10 sn Geri")
        screen.click("10 sn Geri")
        assertEquals(0, player.currentPosition)

        // Mute, resize mode and speed from the action row.
        screen.click("Sessiz")
        // Muting sets the player's volume to 0, and the button's label then changes to "Sesi Aç".
        assertEquals(0f, player.volume)
        assertTrue("Sesi Aç" in screen.settle { "Sesi Aç" in it.texts() }.texts())
        // Clicking the resize button changes its label from "Orantılı (Fit)" to "Tam Ekran
        // (Fill)".
        screen.click("Orantılı (Fit)")
        assertTrue("Tam Ekran (Fill)" in screen.settle { "Tam Ekran (Fill)" in it.texts() }.texts())
        screen.click("Hız (1x)")
        // The speed pill opens a list whose "1.5x" row sets the player's playback speed.
        screen.settle { "1.5x" in it.texts() }.click("1.5x")
        assertEquals(1.5f, player.playbackParameters.speed)
    }

    @Test
    fun aFailingStreamShowsTheReconnectCardWithItsTurkishError() {
        // No file named "yok.wav" is ever written under root, so the server has nothing to answer
        // with and the stream fails.
        val screen = liveTv("Bozuk Kanal" to "yok.wav")
        screen.click("Bozuk Kanal")
        // The card's spinner is an infinite animation: Screen.start stops those.
        screen.settle { "Yeniden bağlanılıyor…" in it.texts() }
        // startsWith, because the shown error goes on after this sentence.
        assertTrue(screen.texts().any { it.startsWith("Yayın sunucusu isteği kabul etmedi.") })
    }

    @Test
    fun theTrackAndQualityDialogsPickAnAudioLanguageASubtitleAndAVariant() {
        // A decoder for the variants' video (Robolectric's MediaCodecList has none), so their qualities are offered.
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName("avc.decoder").setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(MediaFormat.createVideoFormat("video/avc", 1920, 1080))
                    .setColorFormats(intArrayOf(CodecCapabilities.COLOR_FormatYUV420Flexible))
                    .setProfileLevels(arrayOf(CodecProfileLevel().apply { profile = CodecProfileLevel.AVCProfileHigh; level = CodecProfileLevel.AVCLevel51 }))
                    .build(),
            ).build(),
        )
        // Two audio and two subtitle renditions in groups "a" and "s", and two variants, 1280x720
        // and 640x360, that both refer to those groups.
        write("dizi/master.m3u8", """
            #EXTM3U
            #EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID="a",LANGUAGE="tr",NAME="Türkçe Ses",DEFAULT=YES,URI="tr/a.m3u8"
            #EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID="a",LANGUAGE="en",NAME="English Audio",URI="en/a.m3u8"
            #EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID="s",LANGUAGE="en",NAME="English Sub",URI="en.vtt"
            #EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID="s",LANGUAGE="tr",NAME="Türkçe Altyazı",URI="tr.vtt"
            #EXT-X-STREAM-INF:BANDWIDTH=2000000,RESOLUTION=1280x720,CODECS="avc1.64001f,mp4a.40.2",AUDIO="a",SUBTITLES="s"
            hd.m3u8
            #EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360,CODECS="avc1.64001f,mp4a.40.2",AUDIO="a",SUBTITLES="s"
            sd.m3u8
        """.trimIndent().toByteArray())
        // Live media lists that have no segment yet: the stream waits, without an error.
        for (list in listOf("hd.m3u8", "sd.m3u8", "tr/a.m3u8", "en/a.m3u8")) write("dizi/$list", "#EXTM3U\n#EXT-X-TARGETDURATION:600\n#EXT-X-MEDIA-SEQUENCE:0\n".toByteArray())
        // Each subtitle is a WebVTT file with one cue.
        for (sub in listOf("en.vtt", "tr.vtt")) write("dizi/$sub", "WEBVTT\n\n00:00.000 --> 00:05.000\nMerhaba\n".toByteArray())
        val screen = liveTv("Dizi Bir" to "dizi/master.m3u8")
        screen.click("Dizi Bir")
        // Waits until the model lists both subtitle renditions before any dialog is opened.
        val vm = screen.settle { s -> s.viewModels().filterIsInstance<PlayerController>().any { it.subtitleTracks.value.size == 2 } }.player()
        screen.controls()

        screen.click("Ses & Altyazı")
        screen.settle { "Ses ve Altyazı Seçimi" in it.texts() }
        screen.click("English Audio")
        // Picking the English audio also sets the model's subtitleLanguage to that track's "en".
        assertEquals("en", vm.subtitleLanguage.value)
        screen.click("English Sub")
        // The active subtitle's URL is absolute, resolved against the master playlist's folder
        // "dizi/".
        assertEquals(base + "dizi/en.vtt", vm.activeSubtitle.value?.vtt_url)

        // Closed through the model, so the overlay's quality pill can be clicked next.
        vm.setAudioSubtitleDialogVisible(false)
        // The quality pill opens the quality dialog; a variant picked there is pinned and named on the pill.
        screen.controls().click("En Yüksek")
        screen.settle { "360p" in it.texts() }.click("360p")
        // The pick is awaited rather than read at once.
        screen.settle { vm.selectedQuality.value.name == "360p" }
        assertEquals("360p", vm.selectedQuality.value.name)
        // The pinned variant shows up as exactly one track-selection override on the player.
        assertEquals(1, vm.playerEngine.player.trackSelectionParameters.overrides.size)
    }
}
