/*
 * Opens the LAN sync screen in phone mode as a user would, then tests it against real loopback
 * networking. A second LocalSyncViewModel or a bare YerelAgEsitlemeServisi on the same machine
 * acts as the other device. Tests first check that the screen's service or the peer is listening
 * by opening a socket to the default TCP port. They then settle the screen in real time until
 * peers, dialogs or result messages show. Each test stops the peer it started in finally, and
 * close shuts the screen.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.datastore.preferences.core.edit
import com.quavato.plus.QuavaToApplication
import com.quavato.plus.Screen
import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.sync.EsitlemeGonderimSonucu
import com.quavato.plus.data.sync.EsitlemeOzeti
import com.quavato.plus.data.sync.EsitlemePaketi
import com.quavato.plus.data.sync.EsitlemePolicy
import com.quavato.plus.data.sync.YerelAgEsitlemeServisi
import java.io.File
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The LAN sync screen from the app's start: settings' "Cihazlar Arası Eşitle" opens it, its service runs while it shows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class SyncScreenTest {
    private val app get() = QuavaToApplication.instance
    /**
     * Kept so close can shut the screen. It stays null when a test fails before opening one.
     */
    private var screen: Screen? = null

    @Before
    fun mobileStore() = runBlocking<Unit> {
        // Each test starts from an empty store in phone mode, so favourites and other data from
        // earlier tests in this JVM are gone.
        app.dataStore.edit { it.clear() }
        app.preferenceManager.saveDeviceMode(DeviceMode.MOBILE)
    }

    @After
    fun close() {
        screen?.close()
    }

    /** Settles the screen until done holds, for up to 20 s of real time (discovery announces every few seconds). */
    private fun Screen.until(done: (Screen) -> Boolean): Screen {
        // This uses the real clock, because a single settle can return before done holds. settle
        // is called again until done holds or 20 s pass. On timeout it returns without failing and
        // leaves the failure to the next assertion.
        val end = System.currentTimeMillis() + 20_000
        while (!done(this) && System.currentTimeMillis() < end) settle(done)
        return this
    }

    /** Opens the sync screen from the home rail's settings, as the user does; returns it and its view model (the one running a service). */
    private fun syncScreen(): Pair<Screen, LocalSyncViewModel> {
        // The screen is stored in the field before any wait, so close still runs if a wait fails.
        val screen = Screen.start().also { screen = it }.settle { "Ayarlar" in it.texts() }
        screen.click("Ayarlar")
        screen.settle { "Cihazlar Aras\u0131 E\u015fitle" in it.texts() }
        screen.click("Cihazlar Aras\u0131 E\u015fitle")
        screen.settle { "Bu Cihaza Al" in it.texts() }
        // More than one LocalSyncViewModel can exist on the screen. The screen's own is the one
        // with a running service, and single fails unless exactly one has it.
        return screen to screen.viewModels().filterIsInstance<LocalSyncViewModel>().single { it.service != null }
    }

    @Test
    fun theSyncScreenStartsTheServiceListsThePeerAndShowsItsCodeAndPin() {
        val (screen, sync) = syncScreen()
        // Another instance on this machine (its listeners find the ports taken; it announces itself over UDP).
        val peer = LocalSyncViewModel(app.preferenceManager, app.tvRepository)
        try {
            // A successful connection to the default TCP port shows the screen's service is
            // listening before the peer starts, so the peer finds the port taken.
            screen.settle { runCatching { Socket("127.0.0.1", EsitlemePolicy.VARSAYILAN_TCP_PORT).close() }.isSuccess }
            peer.startService()
            screen.until { "1 a\u00e7\u0131k cihaz" in it.texts() }
            assertTrue(screen.texts().containsAll(listOf(LocalSyncViewModel.getDeviceName(), "Verileri E\u015fitle", "Dosya G\u00f6nder")))
        } finally {
            // The peer is stopped before the PIN flow, so only the screen's own service remains.
            peer.stopService()
        }
        screen.click("Bu Cihaza Al")
        // The wait needs the new PIN both in the view model's state and on the screen.
        screen.settle { sync.uiState.value.pinCode.isNotEmpty() && sync.uiState.value.pinCode in it.texts() }
        val state = sync.uiState.value
        println("Sync screen: ${screen.texts()}")
        // The PIN is checked with the policy's own pinGecerliMi, so its format is not fixed in
        // this test.
        assertTrue(EsitlemePolicy.pinGecerliMi(state.pinCode))
        // A blank connection code is expected to be shown as ---.
        assertTrue(screen.texts().containsAll(listOf("ONAY PIN KODU", state.pinCode, "BA\u011eLANTI KODU", state.connectionCode.ifBlank { "---" })))
        // Its back button leaves the screen, and that stops the service.
        screen.click("Geri")
        screen.settle { sync.service == null }
        assertNull(sync.service)
    }

    @Test
    fun anIncomingRequestIsAskedOnTheScreenAndAccepted() {
        val (screen, _) = syncScreen()
        screen.settle { runCatching { Socket("127.0.0.1", EsitlemePolicy.VARSAYILAN_TCP_PORT).close() }.isSuccess }
        val paket = EsitlemePaketi(gonderenAd = "Peer", favoriler = listOf(Channel(2, "Kanal 2", "http://127.0.0.1/2.m3u8")))
        // Never started with baslat, this service is used only to send one package to the screen's
        // port.
        val peer = YerelAgEsitlemeServisi("Peer", false, { null }, {}, IndexedCallback(1), {})
        // The send runs on the IO dispatcher, off the test thread, so the screen can be settled
        // and the dialog accepted while the send is pending.
        val result = GlobalScope.async(Dispatchers.IO) { peer.paketiGonder("127.0.0.1", EsitlemePolicy.VARSAYILAN_TCP_PORT, "", paket) }
        screen.settle { "Gelen E\u015fitleme \u0130ste\u011fi" in it.texts() }
        println("Dialog: ${screen.texts()}")
        assertTrue(screen.texts().any { it.startsWith("\"Peer\" cihaz\u0131 verilerini bu cihazla e\u015fitlemek istiyor") })
        screen.click("Kabul Et")
        // The wait needs both the sender's result and the closed dialog, so the favourites are
        // read only after the accept took effect.
        screen.settle { result.isCompleted && "Gelen E\u015fitleme \u0130ste\u011fi" !in it.texts() }
        assertTrue(runBlocking { result.await() } is EsitlemeGonderimSonucu.Basarili)
        // The store started empty in mobileStore, so the favourites must now be exactly the
        // package's one channel.
        assertEquals(listOf(2), runBlocking { app.preferenceManager.favoritesFlow.first() }.map { it.id })
    }

    /** The other instance, started first (it holds the TCP port and receives); the screen's service only sends. */
    private fun peerFirst(): LocalSyncViewModel {
        val peer = LocalSyncViewModel(app.preferenceManager, app.tvRepository)
        peer.startService()
        val end = System.currentTimeMillis() + 20_000
        // Polls the port every 50 ms for up to 20 s of real time until the peer listens. On
        // timeout it returns the peer anyway.
        while (runCatching { Socket("127.0.0.1", EsitlemePolicy.VARSAYILAN_TCP_PORT).close() }.isFailure && System.currentTimeMillis() < end) Thread.sleep(50)
        return peer
    }

    @Test
    fun myDataGoesToTheListedDeviceWithItsPin() {
        var received: EsitlemePaketi? = null
        // The receive callback keeps the package for the assertion and answers with a summary that
        // counts the favourites and gives zero for the rest.
        val peer = YerelAgEsitlemeServisi("Peer", false, { received = it; EsitlemeOzeti(it.gonderenAd, it.esitlemeModu, it.favoriler.size, 0, 0, 0) }, {}, IndexedCallback(1), {})
        // Started before the screen, like the instance from peerFirst.
        peer.baslat()
        try {
            // On the emptied store this toggle adds channel 7, which is what must reach the peer.
            runBlocking { app.preferenceManager.toggleFavorite(Channel(7, "Kanal 7", "http://127.0.0.1/7.m3u8")) }
            val (screen, sync) = syncScreen()
            screen.until { "Peer" in it.texts() }
            // The peer's own PIN is typed into the screen before sending.
            screen.type(peer.pin)
            screen.click("Verileri E\u015fitle")
            screen.until { sync.uiState.value.successMessage != null && sync.uiState.value.successMessage in it.texts() }
            println("Sent from the screen: ${sync.uiState.value.successMessage}")
            assertEquals(listOf(7), received!!.favoriler.map { it.id })
        } finally {
            peer.durdur()
        }
    }

    @Test
    fun aPickedFileGoesToTheListedDevice() {
        val peer = peerFirst()
        try {
            val (screen, sync) = syncScreen()
            // The peer's PIN must exist and the peer must be listed before the PIN can be typed.
            screen.until { peer.uiState.value.pinCode.isNotEmpty() && "1 a\u00e7\u0131k cihaz" in it.texts() }
            screen.type(peer.uiState.value.pinCode)
            screen.click("Dosya G\u00f6nder")
            // The document picker answers with a file.
            val file = File.createTempFile("liste", ".m3u").apply { writeText("#EXTM3U\n") }
            // Robolectric recorded the picker started for a result. Answering it with RESULT_OK
            // and a file Uri lets the send go on.
            val picker = shadowOf(screen.activity).nextStartedActivityForResult
            shadowOf(screen.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            screen.until { sync.uiState.value.successMessage != null && sync.uiState.value.successMessage in it.texts() }
            println("File from the screen: ${sync.uiState.value.successMessage}")
            // The message must name the sent file, so the test matches on the temp file's
            // generated name.
            assertTrue(sync.uiState.value.successMessage!!.contains(file.name))
        } finally {
            peer.stopService()
        }
    }
}
