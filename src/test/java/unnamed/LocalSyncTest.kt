/*
 * Tests local-network sync over loopback between two services in one JVM: the app's
 * LocalSyncViewModel and a bare YerelAgEsitlemeServisi acting as the peer. Each view model or peer
 * that is created registers its stop function in started. stopAll calls these in reverse order
 * after every test, and clearStore empties the DataStore before each one. Results reach the view
 * models' state through the main looper, so until idles that looper while polling a condition
 * under a time limit. The browser test talks to the service's web port directly with
 * HttpURLConnection.
 */
package unnamed

import android.os.Looper
import androidx.datastore.preferences.core.edit
import com.quavato.plus.QuavaToApplication
import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.sync.EsitlemeGonderimSonucu
import com.quavato.plus.data.sync.EsitlemeHata
import com.quavato.plus.data.sync.EsitlemeModu
import com.quavato.plus.data.sync.EsitlemeOzeti
import com.quavato.plus.data.sync.EsitlemePaketi
import com.quavato.plus.data.sync.EsitlemePolicy
import com.quavato.plus.data.sync.YerelAgEsitlemeServisi
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Local-network sync between two instances of the app's sync side in one JVM, on this machine's
 * loopback: the receiver listens on the default ports (TCP 49877, web 8080 or 8888), the sender's
 * own listeners find those ports taken and it only sends.
 */
@RunWith(RobolectricTestRunner::class)
class LocalSyncTest {
    /**
     * A getter, so the current application instance is read on every use.
     */
    private val app get() = QuavaToApplication.instance
    private val started = mutableListOf<() -> Unit>()

    /**
     * stopService is registered for cleanup at creation, even if startService is never called.
     */
    private fun viewModel() = LocalSyncViewModel(app.preferenceManager, app.tvRepository).also { started += it::stopService }

    /** A second sync service (the peer's), with the callbacks the view model gives its own. */
    private fun peer(onPackage: suspend (EsitlemePaketi) -> EsitlemeOzeti? = { null }) =
        YerelAgEsitlemeServisi("Peer", false, onPackage, {}, IndexedCallback(1), {}).also { started += it::durdur }

    /** Runs the main looper (the view models' scope) until the condition holds. */
    private fun until(what: String, condition: () -> Boolean) {
        // The deadline is twenty seconds from the call; once it passes, check throws with the
        // named wait in its message.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Sleeps between idles so that work on the services' own threads can advance.
            Thread.sleep(20)
        }
    }

    private fun channel(id: Int) = Channel(id, "Kanal $id", "http://127.0.0.1/$id.m3u8")

    /**
     * A set of favourite ids, so that the stored order does not affect comparisons.
     */
    private fun favourites() = runBlocking { app.preferenceManager.favoritesFlow.first() }.map { it.id }.toSet()

    @Before
    fun clearStore() = runBlocking<Unit> { app.dataStore.edit { it.clear() } }

    @After
    fun stopAll() = started.reversed().forEach { it() }

    @Test
    fun myDataIsSentWithThePinAndAWrongPinIsRefused() {
        var received: EsitlemePaketi? = null
        // Records the package and replies with a summary whose favourites count is the package's
        // favourites size.
        val receiver = peer { received = it; EsitlemeOzeti(it.gonderenAd, it.esitlemeModu, it.favoriler.size, 0, 0, 0) }
        receiver.baslat()
        runBlocking { app.preferenceManager.toggleFavorite(channel(7)) }
        val sender = viewModel()
        sender.startService()
        Thread.sleep(500)
        // This PIN always differs from the receiver's: 1111 if the receiver's PIN is 0000,
        // otherwise 0000.
        sender.sendMessage(EsitlemePolicy.VARSAYILAN_TCP_PORT, "127.0.0.1", if (receiver.pin == "0000") "1111" else "0000")
        until("the refusal") { sender.uiState.value.errorMessage != null }
        assertEquals(EsitlemeHata.PIN_HATALI.kullaniciMesaji, sender.uiState.value.errorMessage)
        sender.sendMessage(EsitlemePolicy.VARSAYILAN_TCP_PORT, "127.0.0.1", receiver.pin)
        until("the result") { sender.uiState.value.successMessage != null }
        println("Sent: ${sender.uiState.value.successMessage}")
        // Only the single stored favourite, id 7, travels in the package.
        assertEquals(listOf(7), received!!.favoriler.map { it.id })
    }

    /** Sends a package from the peer in approval mode, answers on the receiving view model, and returns the sender's result. */
    private fun sendForApproval(receiver: LocalSyncViewModel, paket: EsitlemePaketi, allow: Boolean): EsitlemeGonderimSonucu {
        // The send runs on an IO thread so that this thread can keep idling the main looper, where
        // the receiving view model raises the request and takes the answer.
        val result = GlobalScope.async(Dispatchers.IO) { peer().paketiGonder("127.0.0.1", EsitlemePolicy.VARSAYILAN_TCP_PORT, "", paket) }
        until("the incoming request") { receiver.uiState.value.incomingRequest != null }
        receiver.answerIncomingRequest(allow)
        until("the answer") { result.isCompleted }
        return runBlocking { result.await() }
    }

    @Test
    fun anIncomingRequestIsAskedThenMergedOrOverwrittenOrRefused() {
        runBlocking { app.preferenceManager.toggleFavorite(channel(1)) }
        val vm = viewModel()
        vm.startService()
        until("the service") { vm.uiState.value.pinCode.isNotEmpty() }
        Thread.sleep(500)
        // The default mode merges, so the existing 1 and the sent 2 are both kept.
        val merged = sendForApproval(vm, EsitlemePaketi(gonderenAd = "Peer", favoriler = listOf(channel(2))), true)
        println("Merge: $merged, favourites ${favourites()}")
        assertEquals(setOf(1, 2), favourites())
        val overwrite = EsitlemePaketi(gonderenAd = "Peer", mod = EsitlemeModu.UZERINE_YAZ.anahtar, favoriler = listOf(channel(3)))
        // A refusal leaves the store untouched, and the sender gets Basarisiz with REDDEDILDI.
        assertEquals(EsitlemeGonderimSonucu.Basarisiz(EsitlemeHata.REDDEDILDI), sendForApproval(vm, overwrite, false))
        assertEquals(setOf(1, 2), favourites())
        assertTrue(sendForApproval(vm, overwrite, true) is EsitlemeGonderimSonucu.Basarili)
        // Overwrite mode replaces the whole set, so only 3 remains.
        assertEquals(setOf(3), favourites())
        until("the dialog to close") { vm.uiState.value.incomingRequest == null }
    }

    private fun post(url: String, body: ByteArray = ByteArray(0)): Pair<Int, String> {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(body) }
        val code = connection.responseCode
        // HttpURLConnection throws from inputStream for codes of 400 and above, so the body is
        // read from errorStream instead.
        return code to (if (code < 400) connection.inputStream else connection.errorStream).bufferedReader().readText()
    }

    @Test
    fun aBrowserUploadWithThePinIsSavedAndAWrongPinIsRefused() {
        val vm = viewModel()
        vm.startService()
        until("the service") { vm.uiState.value.pinCode.isNotEmpty() }
        val pin = vm.uiState.value.pinCode
        // The port is the one the service actually bound, read from its state.
        val base = "http://127.0.0.1:" + vm.service!!.webPort.value
        Thread.sleep(500)
        val page = URL("$base/").readText()
        assertTrue(page.contains("<script"))
        val wrong = post("$base/check?name=a.txt&size=5&pin=" + (if (pin == "0000") "1111" else "0000"))
        assertTrue(wrong.second, wrong.second.contains("PIN_HATALI"))
        val check = post("$base/check?name=a.txt&size=5&pin=$pin")
        // A correct PIN returns a JSON token that the upload must carry; the !! fails the test if
        // no token is found.
        val token = Regex("\"token\":\"([^\"]+)\"").find(check.second)!!.groupValues[1]
        // size=5 matches the five bytes of "hello".
        val upload = post("$base/upload?name=a.txt&size=5&token=$token", "hello".toByteArray())
        println("Web upload: $check, $upload")
        assertEquals(200, upload.first)
        assertTrue(upload.second.contains("TAMAM"))
        // Five wrong PINs lock the page's PIN until the PIN is renewed on the screen.
        repeat(5) { post("$base/check?name=a.txt&size=5&pin=" + (if (pin == "0000") "1111" else "0000")) }
        // After five wrong attempts even the right PIN is refused.
        assertTrue(post("$base/check?name=a.txt&size=5&pin=$pin").second.contains("PIN_HATALI"))
        vm.regeneratePin()
        // The renewed PIN is accepted, and the check reports HAZIR.
        assertTrue(post("$base/check?name=a.txt&size=5&pin=${vm.uiState.value.pinCode}").second.contains("HAZIR"))
    }

    @Test
    fun aShortCodeResolvesBackToItsAddress() {
        val code = EsitlemePolicy.kisaKodUret("192.168.1.23")
        assertEquals("192.168.1.23", EsitlemePolicy.kisaKodCoz(code, "192.168.1.5")!!.ip)
        // Port 49878, asserted to be one above the default, also survives the round trip.
        assertEquals(EsitlemePolicy.VARSAYILAN_TCP_PORT + 1, EsitlemePolicy.kisaKodCoz(EsitlemePolicy.kisaKodUret("192.168.1.23", 49878), "192.168.1.5")!!.port)
    }
}
