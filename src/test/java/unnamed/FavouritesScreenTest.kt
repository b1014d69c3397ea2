/*
 * Drives the favourites route end to end under Robolectric. Each test seeds the preference store,
 * starts the app through Screen, clicks the rail's "Favoriler" entry and waits until the header
 * count and every seeded name are drawn. The helpers walk the view tree to the Compose root,
 * search its unmerged semantics nodes for a text and climb to the ancestor that carries a
 * long-click action. One test long-presses a card and confirms the removal. The other sends raw
 * touch events to drag one card over another, then polls the store until the new order appears.
 */
package unnamed

import android.os.SystemClock
import android.view.MotionEvent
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
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localserver.LocalFileServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the start, home's rail opens the favourites route: J11 it lists the favourites newest first and a long-pressed card is
 * removed; J12 a card dragged over another takes its place, saved by the store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["localserver", "favscreen"])
class FavouritesScreenTest {
    companion object {
        /**
         * A fresh directory for each run: System.nanoTime in the name keeps it apart from folders
         * left in the shared temp directory.
         */
        val root: File = File(System.getProperty("java.io.tmpdir"), "favscreen-" + System.nanoTime()).apply { mkdirs() }
        /**
         * Runs once for the class, because the companion is initialised once; the also block
         * publishes the server's base URL as app.releaseDataBaseUrl right after start returns.
         */
        val server = LocalFileServer(root).start().also { System.setProperty("app.releaseDataBaseUrl", it.baseUrl) }
    }

    /**
     * Depth-first search: returns the view itself if it implements ViewRootForTest, otherwise the
     * first match among a ViewGroup's children in order, and null for a leaf that does not match.
     */
    private fun rootOf(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { rootOf(g.getChildAt(it)) } }

    /** The nearest node holding text that has a long-click action (a favourite card). */
    private fun Screen.card(text: String): SemanticsNode {
        // Unmerged nodes are searched so a Text node is found even inside a card that merges its
        // children; the first node with a Text entry exactly equal to text is taken, and first
        // throws when none matches.
        var node: SemanticsNode? = rootOf(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        // Climbs parents until one exposes OnLongClick; if the root is passed without one, node
        // becomes null and the !! below throws.
        while (node != null && node.config.getOrNull(SemanticsActions.OnLongClick) == null) node = node.parent
        return node!!
    }

    /**
     * Calls the long-click lambda through semantics instead of simulating a timed press; action!!
     * throws if the action holds no lambda.
     */
    private fun Screen.longClick(text: String) = card(text).config[SemanticsActions.OnLongClick].action!!.invoke()

    /**
     * The one application-wide store, used both to seed favourites and to check what the screen
     * saved.
     */
    private val prefs = QuavaToApplication.instance.preferenceManager

    /** The favourites route opened through home's rail, the favourites stored first (newest last). */
    private fun favourites(vararg channels: Channel): Screen {
        // runBlocking completes every write before Screen.start is called.
        runBlocking {
            // Drops favourites left by an earlier test in the same process; after this each toggle
            // adds one channel, so the last argument is the newest.
            prefs.clearAll()
            prefs.saveDeviceMode(DeviceMode.MOBILE)
            channels.forEach { prefs.toggleFavorite(it) }
        }
        val screen = Screen.start()
        screen.settle { "Favoriler" in it.texts() }.click("Favoriler")
        // Returns only once the header shows the exact count, for example "Favori Kanallarım (2)"
        // for two channels, and every seeded name is drawn.
        return screen.settle { "Favori Kanallarım (${channels.size})" in it.texts() && channels.all { c -> c.name in it.texts() } }
    }

    @Test
    fun theFavouritesRouteListsNewestFirstAndRemovesALongPressedCard() {
        // Eski Kanal is stored first and Yeni Kanal second, so with newest first Yeni Kanal must
        // have the lower index in texts.
        val screen = favourites(Channel(1, "Eski Kanal", "http://s/1.m3u8"), Channel(2, "Yeni Kanal", "http://s/2.m3u8"))
        try {
            val texts = screen.texts()
            // The membership check guards the indexOf comparison, because indexOf returns -1 for a
            // missing text and -1 would pass the < test.
            assertTrue(texts.toString(), "Yeni Kanal" in texts && texts.indexOf("Yeni Kanal") < texts.indexOf("Eski Kanal"))
            screen.longClick("Eski Kanal")
            // The long press opens a confirmation; the test waits for its title before clicking
            // the "Çıkar" button.
            screen.settle { "Favorilerden Çıkar" in it.texts() }.click("Çıkar")
            screen.settle { "Favori Kanallarım (1)" in it.texts() }
            // Checks the store itself as well as the screen: the first value of favoritesFlow must
            // hold only the remaining channel.
            assertEquals(listOf("Yeni Kanal"), runBlocking { prefs.favoritesFlow.first() }.map { it.name })
            assertTrue("Eski Kanal" !in screen.texts())
        } finally {
            // Closes the screen whether or not an assertion failed.
            screen.close()
        }
    }

    @Test
    fun aCardDraggedOverAnotherOnTheFavouritesRouteTakesItsPlace() {
        // The channels are stored in the order K1, K2, K3.
        val screen = favourites(Channel(1, "K1", "http://s/1.m3u8"), Channel(2, "K2", "http://s/2.m3u8"), Channel(3, "K3", "http://s/3.m3u8"))
        try {
            // Newest first: K3, K2, K1. K3 is pressed, moved past the touch slop and over K1, and let go there.
            val from = screen.card("K3").boundsInRoot.center
            // Both centres are in root coordinates and are sent unchanged as touch positions to
            // the Compose root view.
            val to = screen.card("K1").boundsInRoot.center
            val view = composeView(screen)
            // All events of the gesture share this down time, while each event reads the current
            // uptime as its event time.
            val start = SystemClock.uptimeMillis()
            fun touch(action: Int, x: Float, y: Float) {
                // The event goes straight to the Compose view, and settle with an always-true
                // condition gives the UI a pass to handle it before the next event.
                view.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, x, y, 0))
                screen.settle { true }
            }
            touch(MotionEvent.ACTION_DOWN, from.x, from.y)
            // The travel is split into quarters: with from.y 100 and to.y 300 the moves land at
            // 150, 200, 250 and 300, ending over K1.
            for (step in 1..4) touch(MotionEvent.ACTION_MOVE, from.x + (to.x - from.x) * step / 4, from.y + (to.y - from.y) * step / 4)
            touch(MotionEvent.ACTION_UP, to.x, to.y)
            // Moving K3 from the top into K1's slot turns K3, K2, K1 into K2, K1, K3, the list
            // expected from favoritesFlow; settle polls until the store reports it.
            screen.settle { runBlocking { prefs.favoritesFlow.first() }.map { it.name } == listOf("K2", "K1", "K3") }
            assertEquals(listOf("K2", "K1", "K3"), runBlocking { prefs.favoritesFlow.first() }.map { it.name })
        } finally {
            screen.close()
        }
    }

    /**
     * The view that receives the raw touch events is the ViewRootForTest's own view, found from
     * the decor view in the same way as in card.
     */
    private fun composeView(screen: Screen): View = rootOf(screen.activity.window.decorView)!!.view
}
