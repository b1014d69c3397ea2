/*
 * Starts the app against a LocalFileServer whose catalogue has two categories and one M3U list. It
 * walks from the start screen into live TV and checks which channel plays and which list the
 * player zaps through. The streams point at a real silent WAV copied into the served directory, so
 * the player can reach READY or ENDED.
 */
package unnamed

import com.quavato.plus.Screen
import com.quavato.plus.player.PlayerState
import com.quavato.plus.util.EndpointProvider
import java.io.File
import localserver.LocalFileServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Live TV's channel clicks from the start: an opened list's (ScreenLambda case 0) and the browser's (ComposeLambdaWrapper case 0). */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["localserver", "channelclick"])
class ChannelClickTest {
    companion object {
        val root: File = File(System.getProperty("java.io.tmpdir"), "channelclick-" + System.nanoTime()).apply { mkdirs() }
        val server = LocalFileServer(root).start().also { System.setProperty("app.releaseDataBaseUrl", it.baseUrl) }
    }

    private val base = server.baseUrl
    private var screen: Screen? = null

    @After
    fun close() {
        screen?.close()
    }

    private fun write(path: String, text: String) = File(root, path).apply { parentFile!!.mkdirs() }.writeText(text)

    /** The catalogue: Haber (its channel) and Spor (one channel of category 2), with one M3U list under Haber; live TV opened. */
    private fun liveTv(): Screen {
        // The relative path resolves against the working directory, so example/silence.wav must
        // exist there.
        File(root, "sessiz.wav").writeBytes(File("example/silence.wav").readBytes())
        // Both entries name the same file; the ?2 suffix keeps their addresses apart, as ?3 does
        // for the Spor channel.
        write("l/list.m3u", "#EXTM3U\n#EXTINF:-1,Yerel Bir\n${base}sessiz.wav\n#EXTINF:-1,Yerel Iki\n${base}sessiz.wav?2\n")
        write(
            EndpointProvider.allDataUrl.removePrefix(base),
            """{"success":true,"data":[
               {"id":1,"name":"Haber","channels":[{"id":1,"name":"Haber Bir","category_id":1,"stream_url":"${base}sessiz.wav"}],
                "m3u_lists":[{"id":10,"name":"Liste 0","url":"${base}l/list.m3u"}]},
               {"id":2,"name":"Spor","channels":[{"id":3,"name":"Spor Bir","category_id":2,"stream_url":"${base}sessiz.wav?3"}],"m3u_lists":[]}]}""",
        )
        // No device mode is saved here, so the start may stop at the mode choice; either screen
        // ends the wait.
        val screen = Screen.start().also { screen = it }.settle { "Mobil / Tablet" in it.texts() || "Canlı TV" in it.texts() }
        if ("Mobil / Tablet" in screen.texts()) screen.click("Mobil / Tablet")
        screen.settle { "Canlı TV" in it.texts() }.click("Canlı TV")
        return screen.settle { "Liste 0" in it.texts() }
    }

    private fun Screen.player(): PlayerController {
        // ENDED counts too, because the short silent clip may finish while settling. singleOrNull
        // keeps the wait going while there is no player or more than one.
        settle { s -> s.viewModels().filterIsInstance<PlayerController>().singleOrNull()?.playerState?.value in listOf(PlayerState.READY, PlayerState.ENDED) }
        return viewModels().filterIsInstance<PlayerController>().single()
    }

    @Test
    fun aChannelOfAnOpenedListPlaysAndZapsThroughThatList() {
        val screen = liveTv()
        screen.click("Liste 0")
        screen.settle { "Yerel Bir" in it.texts() }.click("Yerel Bir")
        val vm = screen.player()
        assertEquals("Yerel Bir", vm.uiState.value.currentChannel?.name)
        // The zap list is the opened M3U list's two entries, not the catalogue's channels.
        assertEquals(listOf("Yerel Bir", "Yerel Iki"), vm.uiState.value.channelList.map { it.name })
    }

    /** The browser's click (ComposeLambdaWrapper case 0): a searched channel of another category plays and its category is selected. */
    @Test
    fun aSearchedChannelPlaysAndTheBrowserSelectsItsCategory() {
        val screen = liveTv()
        screen.type("spor")
        screen.settle { "Spor Bir" in it.texts() }.click("Spor Bir")
        assertEquals("Spor Bir", screen.player().uiState.value.currentChannel?.name)
        // Category 2 is the searched channel's category_id.
        assertEquals(2, screen.viewModels().filterIsInstance<ChannelListViewModel>().single().uiState.value.selectedCategoryId)
    }
}
