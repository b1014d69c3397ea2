/*
 * Covers user playlists at three levels. Adding by address goes through the started app. File
 * rules and deletion go through UserViewModel and its save lambda. Opening saved lists goes
 * through the repository. A loopback HttpServer serves the lists and records every request, so the
 * tests can check the headers and the Xtream query each list is fetched with. Picked files are
 * content Uris registered with Robolectric's content resolver.
 */
package unnamed

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.quavato.plus.QuavaToApplication
import com.quavato.plus.Screen
import com.quavato.plus.data.model.KullaniciListesi
import com.quavato.plus.data.model.KullaniciListesiPolicy
import com.quavato.plus.data.model.KullaniciListesiTuru
import com.quavato.plus.util.Resource
import com.sun.net.httpserver.HttpServer
import java.io.InputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** User lists (J08–J10): add by address from the app's start, file import rules, open with headers, delete. */
@RunWith(RobolectricTestRunner::class)
class UserListsTest {
    private val app = QuavaToApplication.instance
    private val repository = app.tvRepository
    /**
     * A one-channel M3U: the header, one EXTINF entry named Kanal Bir, and its address.
     */
    private val m3u = "#EXTM3U\n#EXTINF:-1,Kanal Bir\nhttp://s/1.m3u8\n"

    /** A loopback server answering every path with [body], recording each request's path, query and headers. */
    private val requests = mutableListOf<Pair<String, Map<String, String>>>()
    /**
     * Port 0 asks the system for a free port, which the tests read back through address.port. The
     * server listens on loopback only.
     */
    private fun server(body: String) = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { ex ->
            requests.add(ex.requestURI.toString() to ex.requestHeaders.mapValues { it.value.first() })
            val bytes = body.toByteArray()
            // Responds with the exact byte length, then closes the exchange.
            ex.sendResponseHeaders(200, bytes.size.toLong()); ex.responseBody.write(bytes); ex.close()
        }
        start()
    }

    private fun save(vm: UserViewModel, liste: KullaniciListesi, uri: Uri? = null): String? {
        // Starts as unset so a save that never calls back can be told apart from one that reports
        // null, which means the list was saved.
        var result: String? = "unset"
        // The lambda gets runBlocking's own scope, so any coroutine it launches there finishes
        // before save returns.
        runBlocking { PlaylistSaveLambda(vm, liste, uri) { result = it }(this) }
        return result
    }

    private fun stored() = runBlocking { repository.playlistsFlow.first() }

    /** The app's preferences outlive a test in this JVM: each starts with no user list. */
    private val screens = mutableListOf<Screen>()

    @org.junit.After
    fun closeScreens() = screens.forEach { it.close() }

    @Before
    fun noLists() = runBlocking { stored().forEach { repository.deletePlaylist(it) } }

    private fun file(name: String, stream: InputStream) = Uri.parse("content://picker/$name").also {
        // The content resolver answers an open of this Uri with the given stream, so each call
        // needs a fresh stream.
        shadowOf(app.contentResolver).registerInputStream(it, stream)
    }

    /** Types into the index-th text field of the screen. */
    private fun Screen.typeAt(index: Int, text: String) {
        // Depth-first search for the Compose root inside the activity's window.
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        // Text fields are the nodes with a SetText action, in the order the semantics tree lists
        // them. In the add form, index 0 is the name and index 1 is the address.
        val fields = root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(false).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        // An index past the last field throws.
        fields[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    @Test
    fun aListIsAddedByAddressFromHomesListsEntryAndOpensAndAnEmptyNameIsRefused() {
        val server = server(m3u)
        runBlocking { app.preferenceManager.saveDeviceMode(DeviceMode.MOBILE) }
        val screen = Screen.start().also { screens += it }.settle { "Listelerim" in it.texts() }
        screen.click("Listelerim")
        screen.settle { "Liste Ekle" in it.texts() }.click("Liste Ekle")
        // Saving the empty form must show Liste adı girin. and leave the form open.
        screen.settle { "Kaydet" in it.texts() }.click("Kaydet")
        assertTrue(screen.settle { "Liste adı girin." in it.texts() }.texts().contains("Liste adı girin."))
        screen.typeAt(0, "Benim Listem")
        screen.typeAt(1, "http://127.0.0.1:${server.address.port}/liste.m3u")
        screen.settle().click("Kaydet")
        // The saved list is shown with its address as Adres • host:port, taken from the loopback
        // server's port.
        screen.settle { "Adres • 127.0.0.1:${server.address.port}" in it.texts() }
        assertTrue(screen.texts().containsAll(listOf("Benim Listem", "Adres • 127.0.0.1:${server.address.port}")))
        assertEquals(listOf("Benim Listem"), stored().map { it.ad })
        screen.click("Benim Listem")
        // Opening the list fetches it from the server, so its single channel and the count line
        // appear.
        assertTrue(screen.settle { "Kanal Bir" in it.texts() }.texts().containsAll(listOf("Kanal Bir", "1 Kanal Gösteriliyor")))
        server.stop(0)
    }

    @Test
    fun aPickedFileIsSavedOnlyWhenItIsAnM3uOfAtMost64Mb() {
        val vm = UserViewModel(app, repository)
        val liste = KullaniciListesi(ad = "Dosya", tur = KullaniciListesiTuru.DOSYA.anahtar)
        assertEquals("Bir M3U dosyası seçin.", save(vm, liste))
        assertEquals("Seçilen dosya bir M3U listesi değil.", save(vm, liste, file("a.txt", "merhaba".byteInputStream())))
        // Produces 64 × 1024 × 1024 + 1 = 67,108,865 bytes on the fly, one over the limit, without
        // holding a buffer that large. The bulk read only reports how many bytes it fills, leaving
        // the array as given.
        val big = object : InputStream() {
            var left = 64L * 1024 * 1024 + 1
            override fun read() = if (left-- > 0) 0 else -1
            override fun read(b: ByteArray, off: Int, len: Int): Int =
                if (left <= 0) -1 else minOf(len.toLong(), left).toInt().also { left -= it }
        }
        assertEquals("Dosya çok büyük (en fazla 64 MB).", save(vm, liste, file("big.m3u", big)))
        // None of the refused picks stored a list.
        assertTrue(stored().isEmpty())
        assertNull(save(vm, liste, file("ok.m3u", m3u.byteInputStream())))
        val saved = stored().single()
        // The stored file name is liste.m3u, not the picked ok.m3u.
        assertEquals("liste.m3u", saved.dosyaAdi)
        assertEquals(m3u, repository.localFileFor(saved.id)!!.readText())
    }

    @Test
    fun aSavedListOpensFromTheServerWithItsHeadersAndXtreamLoginOrFromItsFile() {
        val server = server(m3u)
        val base = "http://127.0.0.1:${server.address.port}"
        val vm = UserViewModel(app, repository)
        // The address list carries its own User-Agent and Referer, which must be sent with the
        // request and also be set on its channels.
        save(vm, KullaniciListesi(ad = "Adres", adres = "$base/l.m3u", userAgent = "UA-Test", referer = "http://ref/"))
        // The Xtream base's /x/y path is replaced by get.php at the root, and the password p&1 is
        // URL-encoded, so & becomes %26 in the query checked below.
        save(vm, KullaniciListesi(ad = "Xtream", tur = "xtream", adres = "$base/x/y", kullaniciAdi = "ali", sifre = "p&1"))
        save(vm, KullaniciListesi(ad = "Dosya", tur = "dosya"), file("f.m3u", m3u.replace("Kanal Bir", "Dosya Kanal").byteInputStream()))
        // Each stored list is turned into a virtual M3uList by the policy and fetched without
        // force. The request indexes below rely on the stored order: address list, then Xtream.
        val opened = stored().associate { it.ad to runBlocking { repository.fetchPlaylist(KullaniciListesiPolicy.sanalM3uList(it), false) } }
        val channel = (opened["Adres"] as Resource.Success).data.channels.single()
        assertEquals("UA-Test" to "http://ref/", requests[0].second["User-agent"] to requests[0].second["Referer"])
        assertEquals("UA-Test" to "http://ref/", channel.userAgent to channel.headers!!["Referer"])
        assertEquals("/get.php?username=ali&password=p%261&type=m3u_plus&output=ts", requests[1].first)
        assertEquals("Kanal Bir", (opened["Xtream"] as Resource.Success).data.channels.single().name)
        assertEquals("Dosya Kanal", (opened["Dosya"] as Resource.Success).data.channels.single().name)
        // Only two requests: the file list is read from its local copy, not from the server.
        assertEquals(2, requests.size)
        server.stop(0)
    }

    @Test
    fun deletingAListRemovesItItsFileAndClosesTheConfirmation() {
        val vm = UserViewModel(app, repository)
        save(vm, KullaniciListesi(ad = "Dosya", tur = "dosya"), file("f.m3u", m3u.byteInputStream()))
        val liste = stored().single()
        val file = repository.localFileFor(liste.id)!!
        assertTrue(file.isFile)
        // A mutable state holding the list acts as the confirmation's open state, and the action
        // must set it back to null.
        val confirm = androidx.compose.runtime.mutableStateOf<Any?>(liste)
        // The deletion finishes later on the main looper, hence the loop below.
        RefreshUsersAction(vm, liste, confirm, 0).invoke()
        // Up to 200 rounds of idling the main looper and sleeping 5 ms, about one second. Rounds
        // after both the list and the file are gone do nothing.
        repeat(200) { if (stored().isNotEmpty() || file.exists()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) } }
        assertTrue(stored().isEmpty())
        assertFalse(file.exists())
        assertNull(confirm.value)
    }
}
