/*
 * Drives QuavaToPlayerEngine end to end under Robolectric against a LocalFileServer serving a
 * fresh temporary folder. Each test writes files, starts playback with play, and then pumps the
 * main looper in waitFor until the engine reaches the expected state. seen records playerState
 * after each batch of events, so a brief READY is still caught. The resolver tests point the
 * engine at the local server through system properties. After each test, the engine is released
 * before the server stops.
 */
package com.quavato.plus.player

import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.Player
import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.SubtitleLanguageMode
import com.quavato.plus.data.model.SubtitleStyle
import java.io.File
import java.time.Duration
import localserver.LocalFileServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The engine against the local server: ExoPlayer runs on the main looper, driven here. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuavaToPlayerEngineTest {
    /**
     * nanoTime gives each test instance its own folder, so tests do not see each other's files.
     */
    private val root = File(System.getProperty("java.io.tmpdir"), "engine-" + System.nanoTime()).apply { mkdirs() }
    /**
     * The server starts when the field is initialised, before any test body runs.
     */
    private val server = LocalFileServer(root).start()
    private val base = server.baseUrl
    private val engine = QuavaToPlayerEngine(RuntimeEnvironment.getApplication())

    /** The engine's state after each batch of player events: Robolectric's AudioTrack plays at once, so READY can pass quickly. */
    private val seen = mutableListOf<PlayerState>().also { seen ->
        engine.player.addListener(object : Player.Listener {
            // Records the engine's mapped state, not the player's raw state.
            override fun onEvents(player: Player, events: Player.Events) { seen += engine.playerState.value }
        })
    }

    @After
    fun stop() {
        engine.release()
        server.stop()
    }

    /**
     * Parent folders are created, so nested paths such as dizi/tr/s.m3u8 can be written.
     */
    private fun write(path: String, bytes: ByteArray) = File(root, path).apply { parentFile!!.mkdirs() }.writeBytes(bytes)

    /** Twenty seconds of silence (8 kHz mono 16-bit PCM), the example's. */
    private fun silentWav(): ByteArray = File("example/silence.wav").readBytes()

    /**
     * Idles the main looper in 50 ms steps, with a short real sleep so background threads can
     * progress. It gives up after 20 seconds of wall time, and the final assert then fails the
     * test.
     */
    private fun waitFor(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        assertTrue(condition())
    }

    private fun play(url: String) = engine.startChannelPlayback(Channel(1, "Kanal", url))

    @Test
    fun playsAStreamWithHeadersAndReportsAMissingOneInTurkish() {
        // Wrapped in a stego PNG, which the engine's data source chain unwraps.
        write("paketli.wav", stegoPng(silentWav()))
        // Headers follow the URL after a pipe, as in M3U stream lines.
        play(base + "paketli.wav|User-Agent=QuavaTest&Referer=http://r/")
        waitFor { PlayerState.READY in seen }
        // An audio track shows that the unwrapped WAV was parsed.
        assertTrue(engine.player.currentTracks.containsType(C.TRACK_TYPE_AUDIO))

        play(base + "yok.wav")
        waitFor { engine.playerState.value == PlayerState.ERROR }
        // A file the server does not have ends in this Turkish error message.
        assertEquals("Yayın sunucusu isteği kabul etmedi.", engine.errorMessage.value)
    }

    @Test
    fun unsupportedContainerIsRetriedOnceAsHls() {
        write("canli", "#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXTINF:2,\nparca.ts\n#EXT-X-ENDLIST\n".toByteArray())
        // The URL has no extension, so the first attempt plays it as a progressive stream.
        play(base + "canli")
        waitFor { engine.playerState.value == PlayerState.ERROR }
        // Progressive fails with 3003; played as HLS, the list's missing segment is asked for and fails.
        assertTrue(server.requests.contains("/parca.ts"))
        assertEquals("Yayın sunucusu isteği kabul etmedi.", engine.errorMessage.value)
    }

    @Test
    fun vavooLinksAreResolvedThroughTheLocalServer() {
        write("sessiz.wav", silentWav())
        write("vavoo", """{"url":"${base}sessiz.wav"}""".toByteArray())
        // The resolver answer is a JSON object whose url field names the silent WAV on the same
        // server.
        System.setProperty("app.vavooResolverUrl", base + "vavoo")
        play("https://vavoo.to/live/play/90.m3u8")
        waitFor { PlayerState.READY in seen }
        assertTrue(server.requests.contains("/vavoo"))

        // A resolver path that does not exist gives the Vavoo-specific error message.
        System.setProperty("app.vavooResolverUrl", base + "yok")
        play("https://vavoo.to/live/play/91.m3u8")
        waitFor { engine.playerState.value == PlayerState.ERROR }
        assertEquals("Vavoo yayını açılamadı.", engine.errorMessage.value)
        System.clearProperty("app.vavooResolverUrl")
    }

    @Test
    fun youTubeLiveLinksAreResolvedThroughTheLocalServer() {
        // The player API's answer names an https manifest (the only kind taken); nothing listens on port 1.
        write("youtube", """{"streamingData":{"hlsManifestUrl":"https://127.0.0.1:1/canli.m3u8"}}""".toByteArray())
        System.setProperty("app.youTubePlayerApiUrl", base + "youtube")
        play("https://www.youtube.com/watch?v=dQw4w9WgXcQ")
        // The test waits only for a media item, not READY, because the manifest host cannot be
        // reached.
        waitFor { engine.player.currentMediaItem != null }
        assertEquals("https://127.0.0.1:1/canli.m3u8", engine.player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // Only the player API file was requested from the server.
        assertEquals(listOf("/youtube"), server.requests)
        System.clearProperty("app.youTubePlayerApiUrl")
    }

    @Test
    fun hlsRenditionsAreDiscoveredAndTheTurkishSubtitleAndAudioPicked() {
        // The master playlist has two audio and two subtitle renditions. The Turkish audio
        // language is written as uppercase TR.
        write("dizi/master.m3u8", """
            #EXTM3U
            #EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID="a",LANGUAGE="en",NAME="English",URI="en/a.m3u8"
            #EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID="a",LANGUAGE="TR",NAME="Dublaj",URI="tr/a.m3u8"
            #EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID="s",LANGUAGE="en",NAME="English",URI="en.vtt"
            #EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID="s",LANGUAGE="tr",NAME="Türkçe",URI="tr/s.m3u8"
            #EXT-X-STREAM-INF:BANDWIDTH=1000,AUDIO="a",SUBTITLES="s"
            v.m3u8
        """.trimIndent().toByteArray())
        // Only the Turkish subtitle playlist exists; en.vtt and the audio and video playlists are
        // absent.
        write("dizi/tr/s.m3u8", "#EXTM3U\n#EXTINF:10,\nparca1.vtt\n".toByteArray())
        engine.subtitleStyle = SubtitleStyle(languageMode = SubtitleLanguageMode.PREFER_TURKISH)
        play(base + "dizi/master.m3u8")
        waitFor { engine.subtitles.value.size == 2 && engine.audioTracks.value.size == 2 }
        // The active subtitle is the segment from the Turkish media playlist, resolved against
        // that playlist's folder.
        assertEquals(base + "dizi/tr/parca1.vtt", engine.activeSubtitle.value?.vtt_url)
        // The chosen audio language keeps the manifest's case, TR.
        assertEquals("TR", engine.selectedAudioLang.value)
    }
}
