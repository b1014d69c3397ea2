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

/** A channel of an M3U list opened in live TV plays (ScreenLambda case 0), its list handed on as the zapping list. */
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

    @Test
    fun aChannelOfAnOpenedListPlaysAndZapsThroughThatList() {
        File(root, "sessiz.wav").writeBytes(File("example/silence.wav").readBytes())
        write("l/list.m3u", "#EXTM3U\n#EXTINF:-1,Yerel Bir\n${base}sessiz.wav\n#EXTINF:-1,Yerel Iki\n${base}sessiz.wav?2\n")
        write(
            EndpointProvider.allDataUrl.removePrefix(base),
            """{"success":true,"data":[{"id":1,"name":"Örnek","channels":[{"id":1,"name":"Kanal Bir","stream_url":"${base}sessiz.wav"}],
               "m3u_lists":[{"id":10,"name":"Liste 0","url":"${base}l/list.m3u"}]}]}""",
        )
        val screen = Screen.start().also { screen = it }.settle { "Mobil / Tablet" in it.texts() || "Canlı TV" in it.texts() }
        if ("Mobil / Tablet" in screen.texts()) screen.click("Mobil / Tablet")
        screen.settle { "Canlı TV" in it.texts() }.click("Canlı TV")
        screen.settle { "Liste 0" in it.texts() }.click("Liste 0")
        screen.settle { "Yerel Bir" in it.texts() }.click("Yerel Bir")
        screen.settle { s ->
            s.viewModels().filterIsInstance<PlayerController>().singleOrNull()?.playerState?.value in listOf(PlayerState.READY, PlayerState.ENDED)
        }
        val vm = screen.viewModels().filterIsInstance<PlayerController>().single()
        assertEquals("Yerel Bir", vm.uiState.value.currentChannel?.name)
        assertEquals(listOf("Yerel Bir", "Yerel Iki"), vm.uiState.value.channelList.map { it.name })
        vm.nextChannel()
        assertEquals("Yerel Iki", vm.uiState.value.currentChannel?.name)
    }
}
