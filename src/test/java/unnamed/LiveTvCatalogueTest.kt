/*
 * Tests live TV against a LocalFileServer that serves files written under a temp root. content
 * writes the catalogue JSON at the path EndpointProvider.allDataUrl points to, and m3u and
 * encryptedList write playlists beside it. Repository tests call tvRepository directly and count
 * the server's request log to show caching and the refresh lock. View-model tests drive
 * ChannelListViewModel and poll its loading flag, while UI tests start MainActivity, open live TV
 * from the rail and read the drawn texts. All tests share one server and one root, so each test
 * writes the files it needs before loading.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import com.quavato.plus.MainActivity
import com.quavato.plus.QuavaToApplication
import com.quavato.plus.Screen
import com.quavato.plus.data.model.M3uList
import com.quavato.plus.parser.M3uSifreCozucu
import com.quavato.plus.parser.gcmSifrele
import com.quavato.plus.util.EndpointProvider
import com.quavato.plus.util.Resource
import java.io.File
import java.security.SecureRandom
import java.util.Base64
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import localserver.LocalFileServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Live TV against the local server: catalogue, plain and encrypted lists, search, refresh lock;
 * and each job from the app's start (home's navigation rail, the channel browser, an opened list).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox, so EndpointProvider reads the server's address set here whatever ran before.
@Config(instrumentedPackages = ["localserver"])
class LiveTvCatalogueTest {
    companion object {
        /**
         * Unique to the run through System.nanoTime, and created before the server starts serving
         * it.
         */
        val root: File = File(System.getProperty("java.io.tmpdir"), "livetv-" + System.nanoTime()).apply { mkdirs() }
        /**
         * Started when the companion is first used; the base URL published as
         * app.releaseDataBaseUrl is what EndpointProvider resolves against.
         */
        val server = LocalFileServer(root).start().also { System.setProperty("app.releaseDataBaseUrl", it.baseUrl) }
    }

    private val base = server.baseUrl
    /**
     * allDataUrl starts with the server's base URL, so removing it leaves the relative path where
     * content writes the catalogue; the request log records it with a leading slash.
     */
    private val contentPath = EndpointProvider.allDataUrl.removePrefix(base)
    /**
     * The application's shared repository, so its caches persist between calls within a test.
     */
    private val repository = (RuntimeEnvironment.getApplication() as QuavaToApplication).tvRepository

    /**
     * Creates missing parent folders so that nested paths such as enc/a.m3u can be written.
     */
    private fun write(path: String, text: String) = File(root, path).apply { parentFile!!.mkdirs() }.writeText(text)

    private fun m3u(vararg names: String) =
        "#EXTM3U\n" + names.joinToString("") { "#EXTINF:-1 group-title=\"G\",$it\nhttp://s/${it.replace(' ', '_')}.m3u8\n" }

    /** An encrypted list at [path] under [kid], and keys.bin beside it holding kid k1. */
    private fun encryptedList(path: String, kid: String, text: String): String {
        // A fresh random 32-byte list key on each call.
        val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
        // The key ring is encrypted with the key that maskeyiCoz returns for
        // ÜcretsizKeys.maskeliAnahtar.
        val master = M3uSifreCozucu.maskeyiCoz(ÜcretsizKeys.maskeliAnahtar)
        // The ring holds only the id k1, so any other kid cannot be found in it.
        val ring = """{"anahtarlar":{"k1":"${Base64.getEncoder().encodeToString(key)}"}}"""
        // keys.bin is written in the list's own folder; it starts with the QUAVATO-KEYS1 line, and
        // the same marker is passed to gcmSifrele as its second argument.
        write(path.substringBeforeLast('/') + "/keys.bin", "QUAVATO-KEYS1\n" + gcmSifrele(master, "QUAVATO-KEYS1", ring))
        // The list is a header line, the kid on its own line, and then the ciphertext, whose
        // second gcmSifrele argument includes the kid.
        write(path, "QUAVATO-ENC1\n$kid\n" + gcmSifrele(key, "QUAVATO-ENC1|$kid", text))
        return base + path
    }

    /**
     * Haber claims channels_count 9 but carries two channels, and Spor has one channel and no
     * lists; each URL passed becomes an M3U list with an id counting from 10 and a name such as
     * Liste 0 or Liste 1.
     */
    private fun content(vararg lists: String) = write(
        contentPath,
        """{"success":true,"data":[
          {"id":1,"name":"Haber","channels_count":9,"channels":[
            {"id":1,"name":"Haber Bir","stream_url":"http://s/h1.m3u8"},
            {"id":2,"name":"Haber Bir HD","stream_url":"http://s/h1.m3u8"}],
           "m3u_lists":[${lists.mapIndexed { i, u -> """{"id":${10 + i},"name":"Liste $i","url":"$u"}""" }.joinToString(",")}]},
          {"id":2,"name":"Spor","channels":[{"id":3,"name":"Spor Bir","stream_url":"http://s/s1.m3u8"}],"m3u_lists":[]}]}""",
    )

    private fun ChannelListViewModel.refreshAndWait(force: Boolean) {
        refresh(force)
        // The loop idles the main looper every 5 ms until isLoading clears, and gives up after ten
        // seconds.
        val until = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives time to work that finishes off the main thread.
            Thread.sleep(5)
        } while (uiState.value.isLoading && System.currentTimeMillis() < until)
    }

    @Test
    fun catalogueLoadsCategoriesWithTheirChannelsCountedAndTheFirstSelected() {
        // This list file is never written; the catalogue loads without it.
        content(base + "a/list.m3u")
        val vm = ChannelListViewModel(repository)
        vm.refreshAndWait(false)
        val state = vm.uiState.value
        assertNull(state.errorMessage)
        assertEquals(listOf("Haber", "Spor"), state.categories.map { it.name })
        // The count is 2, the number of channels actually listed, not the 9 stated in
        // channels_count.
        assertEquals(2, state.categories[0].channelsCount)
        // Category 1, the first, is selected, so its two channels are the ones shown.
        assertEquals(1, state.selectedCategoryId)
        assertEquals(listOf("Haber Bir", "Haber Bir HD"), state.channels.map { it.name })
        assertEquals(listOf("Liste 0"), state.m3uLists.map { it.name })
    }

    @Test
    fun loadListsFetchesOnceUnderTheLockUntilForced() = runBlocking {
        content()
        // Counts earlier catalogue fetches first, because the server and its log persist across
        // tests.
        val before = server.requests.count { it == "/$contentPath" }
        // Three concurrent unforced loads run on IO threads; a rise of only one request shows that
        // the others waited on the lock and reused that result.
        val calls = List(3) { async(kotlinx.coroutines.Dispatchers.IO) { repository.loadLists(false) } }.map { it.await() }
        assertTrue(calls.all { it is Resource.Success })
        assertEquals(before + 1, server.requests.count { it == "/$contentPath" })
        // A forced load skips the cache and fetches again.
        repository.loadLists(true)
        assertEquals(before + 2, server.requests.count { it == "/$contentPath" })
    }

    @Test
    fun plainAndEncryptedListsOpenAndAnUnknownKeyIdFails() = runBlocking {
        write("plain/list.m3u", m3u("Yerel Bir", "Yerel Iki"))
        val plain = M3uList(10, "Düz", base + "plain/list.m3u")
        val opened = repository.fetchPlaylist(plain, false) as Resource.Success
        assertEquals(listOf("Yerel Bir", "Yerel Iki"), opened.data.channels.map { it.name })
        // Channels from a playlist get ids starting at 100000.
        assertEquals(100000, opened.data.channels[0].id)
        // A second unforced fetch is served from the cache, so the log still shows a single
        // request.
        repository.fetchPlaylist(plain, false)
        assertEquals(1, server.requests.count { it == "/plain/list.m3u" })

        val enc = M3uList(11, "Şifreli", encryptedList("enc/a.m3u", "k1", m3u("Gizli Bir")))
        assertEquals(listOf("Gizli Bir"), (repository.fetchPlaylist(enc, false) as Resource.Success).data.channels.map { it.name })

        // A kid missing from the cached ring downloads keys.bin again; still missing, the list fails.
        val wrong = M3uList(12, "Yanlış", encryptedList("enc/b.m3u", "k9", m3u("Yok")))
        val error = repository.fetchPlaylist(wrong, false) as Resource.Error
        assertEquals("Şifreli liste açılamadı. Biraz sonra tekrar deneyin ya da uygulamayı güncelleyin.", error.message)
        // Two downloads of keys.bin: the first when the k1 list opened, and the second when k9 was
        // missing from the cached ring.
        assertEquals(2, server.requests.count { it == "/enc/keys.bin" })
    }

    @Test
    fun searchDeduplicatesAndWarnsWhileListsAreNotLoaded() {
        write("s1/list.m3u", m3u("Haber Iki", "Film Bir"))
        // Only s1's list exists; s2's URL points at no file.
        content(base + "s1/list.m3u", base + "s2/list.m3u")
        val vm = ChannelListViewModel(repository)
        vm.refreshAndWait(true)

        vm.updateSearchQuery("haber")
        // Haber Bir HD has the same stream URL as Haber Bir and is dropped as a duplicate, leaving
        // one match.
        assertEquals(listOf("Haber Bir"), vm.uiState.value.channels.map { it.name })
        assertTrue(vm.uiState.value.searchFallbackVisible)
        // While a query is active, the M3U lists are hidden.
        assertTrue(vm.uiState.value.m3uLists.isEmpty())

        // Opening s1's list fills the repository's cache, and search then includes that list's
        // channels.
        runBlocking { repository.fetchPlaylist(vm.uiState.value.categories[0].m3uLists[0], false) }
        // Case and surrounding spaces are ignored, so " HABER " matches like "haber".
        vm.updateSearchQuery(" HABER ")
        assertEquals(listOf("Haber Bir", "Haber Iki"), vm.uiState.value.channels.map { it.name })
        // The notice stays because s2's list is still not loaded.
        assertTrue(vm.uiState.value.searchFallbackVisible)

        // Clearing the query restores the selected category's channels, duplicate included, and
        // both of its lists.
        vm.updateSearchQuery("")
        assertEquals(listOf("Haber Bir", "Haber Bir HD"), vm.uiState.value.channels.map { it.name })
        assertEquals(2, vm.uiState.value.m3uLists.size)
        assertFalse(vm.uiState.value.searchFallbackVisible)
    }

    /** Starts the app on home (a device mode stored) and opens live TV through the navigation rail. */
    private fun liveTv(): Screen {
        runBlocking { QuavaToApplication.instance.preferenceManager.saveDeviceMode(DeviceMode.MOBILE) }
        val screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get()).settle { "Canlı TV" in it.texts() }
        screen.click("Canlı TV")
        // Returns on either outcome: the Haber category drawn, or a text starting with "Hata: ".
        return screen.settle { s -> s.texts().any { it == "Haber" || it.startsWith("Hata: ") } }
    }

    @Test
    fun theLiveTabShowsTheCategoriesOrTheFailedFetchsMessage() {
        // With the catalogue file removed, the first fetch fails.
        File(root, contentPath).delete()
        val screen = liveTv()
        assertTrue("Hata: İçerik kaynağına ulaşılamadı. Bağlantınızı kontrol edin." in screen.texts())
        // The catalogue is written only after the failure, so the retry succeeds on the same
        // screen.
        content(base + "a/list.m3u")
        screen.click("Yeniden Dene")
        screen.settle { "Haber Bir" in it.texts() }
        assertTrue(screen.texts().containsAll(listOf("Haber", "Spor", "Haber Bir", "Haber Bir HD", "Liste 0")))
    }

    @Test
    fun pickingACategoryShowsItsChannelsAndLists() {
        content(base + "a/list.m3u")
        val screen = liveTv()
        screen.click("Spor")
        screen.settle { "Spor Bir" in it.texts() }
        assertTrue("Spor Bir" in screen.texts())
        // Once Spor is picked, Haber's channels and its list are no longer drawn.
        assertFalse("Haber Bir" in screen.texts() || "Liste 0" in screen.texts())
        screen.click("Haber")
        assertTrue(screen.settle { "Liste 0" in it.texts() }.texts().containsAll(listOf("Haber Bir", "Liste 0")))
    }

    @Test
    fun plainAndEncryptedListsOpenWithTheirChannels() {
        write("ui/plain.m3u", m3u("Yerel Bir", "Yerel Iki"))
        content(base + "ui/plain.m3u", encryptedList("ui/enc.m3u", "k1", m3u("Gizli Bir")))
        val screen = liveTv()
        screen.click("Liste 0")
        screen.settle { "2 Kanal Gösteriliyor" in it.texts() }
        assertTrue(screen.texts().containsAll(listOf("Liste 0", "2 Kanal Gösteriliyor")))
        (screen.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        screen.settle { "Liste 1" in it.texts() }.click("Liste 1")
        assertTrue(screen.settle { "1 Kanal Gösteriliyor" in it.texts() }.texts().containsAll(listOf("Liste 1", "1 Kanal Gösteriliyor")))
    }

    @Test
    fun aSearchShowsItsResultsAndTheNoticeWhileListsAreNotLoaded() {
        // s9's list is never written, so it stays unloaded and the notice is shown.
        content(base + "s9/list.m3u")
        val screen = liveTv()
        screen.type("spor")
        screen.settle { "Spor Bir" in it.texts() }
        assertTrue("Spor Bir" in screen.texts())
        assertFalse("Haber Bir" in screen.texts())
        assertTrue(screen.texts().any { it.startsWith("Liste içerikleri açılınca indirilir") })
    }
}
