/*
 * Starts the app against a LocalFileServer holding one M3U list and exercises live TV's favourites
 * and recents from the start screen. liveTv saves the mobile device mode so the start lands on
 * home, then opens live TV and waits for the list. The favourites test long-presses channels
 * through the activity's semantics tree and reads the stored favourites back. The recents test
 * first plays a channel through a directly built PlayerController, then checks the recents tab
 * from live TV and from home's rail.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.quavato.plus.QuavaToApplication
import com.quavato.plus.Screen
import com.quavato.plus.data.model.Channel
import com.quavato.plus.util.EndpointProvider
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localserver.LocalFileServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** From the start, against the local server: J11 a long-pressed channel's favourite dialog adds and removes it; J13 a played channel shows in the recents tab. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["localserver", "favourites"])
class FavouritesFromTheStartTest {
    companion object {
        val root: File = File(System.getProperty("java.io.tmpdir"), "fav-" + System.nanoTime()).apply { mkdirs() }
        val server = LocalFileServer(root).start().also { System.setProperty("app.releaseDataBaseUrl", it.baseUrl) }
    }

    private fun write(path: String, text: String) = File(root, path).apply { parentFile!!.mkdirs() }.writeText(text)

    /**
     * Searches only the activity's own window, then climbs to the nearest ancestor with a
     * long-click action.
     */
    private fun Screen.longClick(text: String) {
        fun rootOf(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { rootOf(g.getChildAt(it)) } }
        var node: SemanticsNode? = rootOf(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnLongClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnLongClick].action!!.invoke()
    }

    private val prefs = QuavaToApplication.instance.preferenceManager

    /**
     * Every started screen is closed after the test, whichever test started it.
     */
    private val screens = mutableListOf<Screen>()

    @org.junit.After
    fun closeScreens() = screens.forEach { it.close() }

    @Before
    fun clear() = runBlocking { prefs.clearAll() }

    /** Live TV opened through home's rail, the catalogue on the local server holding one list. */
    private fun liveTv(): Screen {
        val base = server.baseUrl
        // Two entries whose names the tests look for; the catalogue's one category has no channels
        // of its own.
        write("f/list.m3u", "#EXTM3U\n#EXTINF:-1,Yerel Bir\nhttp://s/y1.m3u8\n#EXTINF:-1,Yerel Iki\nhttp://s/y2.m3u8\n")
        write(EndpointProvider.allDataUrl.removePrefix(base),
            """{"success":true,"data":[{"id":1,"name":"Haber","channels":[],"m3u_lists":[{"id":10,"name":"Liste 0","url":"${base}f/list.m3u"}]}]}""")
        // A saved mode lets the start open home, where the rail shows Canlı TV.
        runBlocking { prefs.saveDeviceMode(DeviceMode.MOBILE) }
        val screen = Screen.start().also { screens += it }.settle { "Canlı TV" in it.texts() }
        screen.click("Canlı TV")
        return screen.settle { "Liste 0" in it.texts() }
    }

    @Test
    fun aLongPressedChannelIsFavouritedNewestFirstAndRemoved() {
        val screen = liveTv()
        screen.click("Liste 0")
        screen.settle { "Yerel Iki" in it.texts() }
        for (name in listOf("Yerel Bir", "Yerel Iki")) {
            screen.longClick(name)
            // The dialog's title is Favorilere Ekle and its button is Ekle. Waiting for the title
            // to go before the next press keeps the two additions apart.
            screen.settle { "Favorilere Ekle" in it.texts() }.click("Ekle")
            screen.settle { "Favorilere Ekle" !in it.texts() }
        }
        screen.settle { runBlocking { prefs.favoritesFlow.first() }.size == 2 }
        // Newest first: Yerel Iki, added second, leads.
        assertEquals(listOf("Yerel Iki", "Yerel Bir"), runBlocking { prefs.favoritesFlow.first() }.map { it.name })
        screen.longClick("Yerel Bir")
        // For a channel that is already a favourite, the same long press offers removal.
        screen.settle { "Favorilerden Çıkar" in it.texts() }.click("Çıkar")
        screen.settle { runBlocking { prefs.favoritesFlow.first() }.size == 1 }
        assertEquals(listOf("Yerel Iki"), runBlocking { prefs.favoritesFlow.first() }.map { it.name })
    }

    @Test
    fun aPlayedChannelShowsInTheRecentsTabOfLiveTvAndFromHome() {
        File(root, "sessiz.wav").writeBytes(File("example/silence.wav").readBytes())
        val channel = Channel(7, "Sessiz Kanal", server.baseUrl + "sessiz.wav")
        // As the live-TV list does before it opens the player route.
        ChannelStore.clearCaches()
        ChannelStore.channel = channel
        ChannelStore.setChannels(listOf(channel))
        // Built directly with the app. It plays ChannelStore's channel and records it in recents,
        // which the loop waits for.
        val player = PlayerController(QuavaToApplication.instance)
        val until = System.currentTimeMillis() + 10_000
        // Waits up to 10 s of real time, idling the main looper 10 ms per round.
        while (runBlocking { prefs.recentsFlow.first() } != listOf(channel) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
        // Released so the player does not keep running under the screen part.
        player.playerEngine.release()

        // Recents persist in the preferences, so the freshly started screen sees the played
        // channel.
        val screen = liveTv()
        screen.click("Son İzlenenler")
        assertTrue("Sessiz Kanal" in screen.settle { "Sessiz Kanal" in it.texts() }.texts())
        // From home the rail's entry opens live TV on that tab.
        screen.click("Ana Sayfa")
        screen.settle { "Eklentileri Yönet" in it.texts() }.click("Son İzlenenler")
        val texts = screen.settle { "Kanal veya M3U ara..." in it.texts() && "Sessiz Kanal" in it.texts() }.texts()
        // The search hint shows that live TV is open, and the missing Liste 0 shows that it opened
        // on the recents tab rather than the lists.
        assertTrue("Sessiz Kanal" in texts && "Liste 0" !in texts)
    }
}
