/*
 * Drives the settings screens through Screen, a started app whose texts are read and clicked, on a
 * tall phone-sized configuration. Before each test the store is emptied and set to TV mode. Each
 * test opens the hub from home, acts as a user would, and then checks both the shown texts and the
 * values read back from the PreferenceManager flows. The refresh test holds the repository's
 * refresh lock so an in-progress state stays visible. The reset test blocks the process exit so
 * the JVM survives the restart.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.quavato.plus.QuavaToApplication
import com.quavato.plus.MainActivity
import com.quavato.plus.Screen
import com.quavato.plus.data.local.PreferenceManager
import com.quavato.plus.data.model.M3uList
import com.quavato.plus.data.model.SubtitleSize
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.security.Permission
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The TV's settings hub (SettingsUi) and the subtitle style screen, reached from the app's start as the user does. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class SettingsTest {
    /**
     * A getter, not a stored value, so each use reads the application instance's current
     * preference manager.
     */
    private val prefs get() = QuavaToApplication.instance.preferenceManager

    /**
     * Every Screen that settings() starts is kept here so closeScreens can close it after the
     * test, whether the test passed or failed.
     */
    private val screens = mutableListOf<Screen>()

    @org.junit.After
    fun closeScreens() = screens.forEach { it.close() }

    @Before
    fun tvStore() = runBlocking<Unit> {
        // Clearing the whole DataStore first keeps preferences written by an earlier test in this
        // JVM out of the next one. Only the TV mode is then written, so every test starts on the
        // TV hub.
        QuavaToApplication.instance.dataStore.edit { it.clear() }
        prefs.saveDeviceMode(DeviceMode.TV)
    }

    /** Starts the app and opens Settings from the home rail. */
    private fun settings(): Screen {
        // The wait for the home rail's Ayarlar label comes before the click, and the wait for the
        // hub text comes after it, so callers always get a settled hub.
        val screen = Screen.start().also { screens += it }.settle { "Ayarlar" in it.texts() }
        screen.click("Ayarlar")
        return screen.settle { HUB in it.texts() }
    }

    @Test
    fun theSettingsRouteShowsTheHub() {
        val screen = settings()
        assertTrue(screen.texts().containsAll(listOf(HUB, "Cihaz ve Arayüz Deneyimi", "Altyazılar", "Eklentiler", "Cihazlar Arası Eşitle")))
    }

    @Test
    fun theRemoteShortcutsSwitchIsStoredAndShownBack() {
        val screen = settings()
        // With the store cleared, the hub shows Açık. After one click the stored flag must be
        // false and the label must read Kapalı.
        assertTrue("Açık" in screen.texts())
        screen.click("Kumanda Kısayolları")
        screen.settle { "Kapalı" in it.texts() }
        assertEquals(false, runBlocking { prefs.kumandaKisayollariFlow.first() })
        assertTrue("Kapalı" in screen.texts())
    }

    @Test
    fun choosingMobileInSettingsStoresItAndTheAppFollows() {
        val screen = settings()
        screen.click("Mobil / Tablet")
        // The wait condition reads the DataStore rather than the screen, so it holds only once the
        // click's write has landed.
        screen.settle { runBlocking { prefs.deviceModeFlow.first() } == DeviceMode.MOBILE }
        assertEquals(DeviceMode.MOBILE, runBlocking { prefs.deviceModeFlow.first() })
        // The settings' own state reads the stored mode back, and the rebuilt graph keeps the settings route: the phone's hub.
        val settings = screen.viewModels().filterIsInstance<LocalSyncViewModel>().single()
        screen.settle { settings.uiState.value.deviceType == DeviceMode.MOBILE && HUB !in it.texts() }
        assertEquals(DeviceMode.MOBILE, settings.uiState.value.deviceType)
        assertTrue(HUB !in screen.texts() && "Cihaz ve Arayüz Deneyimi" in screen.texts())
    }

    @Test
    fun aSubtitleSizeChosenInSettingsIsStoredAndThePlayerDrawsWithIt() {
        val screen = settings()
        screen.click("Altyazılar")
        screen.settle { "Büyük" in it.texts() }
        screen.click("Büyük")
        // As with the device mode, the wait checks the stored style, not the screen, so it ends
        // only after the choice was written.
        screen.settle { runBlocking { prefs.subtitleStyleFlow.first() }.size == SubtitleSize.LARGE }
        assertEquals(SubtitleSize.LARGE, runBlocking { prefs.subtitleStyleFlow.first() }.size)
        // A player opened now draws its cues with the stored style (its collector, PlaybackSyncLambda 1).
        val store = ViewModelStore()
        // The player view model is built in its own ViewModelStore through a factory from the
        // application instance. Clearing that store in finally calls the view model's onCleared,
        // so it does not outlive the test.
        val player = ViewModelProvider(store, viewModelFactory { initializer { PlayerController(QuavaToApplication.instance) } })[PlayerController::class.java]
        try {
            // The stored style reaches the player through a collector after construction, so the
            // test waits for LARGE instead of reading the value at once.
            screen.settle { player.subtitleStyle.value.size == SubtitleSize.LARGE }
            assertEquals(SubtitleSize.LARGE, player.subtitleStyle.value.size)
        } finally {
            store.clear()
        }
    }

    @Test
    fun verileriYenileReloadsTheCatalogueForcedAndShowsItsStateMeanwhile() {
        val repository = QuavaToApplication.instance.tvRepository
        // Held by the test, the refresh lock keeps the reload (loadLists) waiting, so its state stays on the screen.
        val lock = UserPlaylistRepository::class.java.getDeclaredField("refreshMutex").apply { isAccessible = true }.get(repository) as Mutex
        val screen = settings().scrollTo("Verileri Yenile")
        // tryLock inside settle retries until the lock is free and then keeps it. The reload
        // therefore blocks while the test holds the lock, which is released in finally whatever
        // the asserts do.
        screen.settle { lock.tryLock() }
        // One entry is cached so that its disappearance, checked below while the lock is still
        // held, shows the forced reload emptied the cache before waiting on the lock.
        repository.playlistCache["x"] = M3uList(1, "x", "http://127.0.0.1:9/x")
        try {
            screen.click("Şimdi Yenile")
            screen.settle { "Yenileniyor…" in it.texts() }
            assertTrue(screen.texts().containsAll(listOf("Yenileniyor…", "İçerikler sunucudan yeniden indiriliyor…")))
            assertTrue(repository.playlistCache.isEmpty()) // loadLists(true): a forced reload drops the cached lists
        } finally {
            lock.unlock()
        }
        // After unlock the reload can finish, and the idle button and its description come back.
        screen.settle { "Şimdi Yenile" in it.texts() }
        assertTrue("Kanal listesini ve Dizi & Film içeriklerini sunucudan yeniden indirir." in screen.texts())
    }

    @Test
    fun resetThroughItsDialogKeepsOnlyTheDeviceModeAndRestartsTheLauncherActivity() {
        runBlocking { prefs.saveKumandaKisayollari(false) }
        val screen = settings().scrollTo("Sıfırla")
        // Counting the window views before the click lets the wait below detect the confirmation
        // dialog as one more window.
        val windows = WindowManagerGlobal.getInstance().windowViews.size
        screen.click("Sıfırla")
        screen.settle { WindowManagerGlobal.getInstance().windowViews.size > windows }
        // The restart ends the process after starting the launcher (Runtime.exit): stopped here and recorded.
        var exitStatus: Int? = null
        // This security manager turns the exit call into a SecurityException and records its
        // status. checkPermission allows everything else, so the rest of the test runs as usual.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) = Unit
            override fun checkExit(status: Int) { exitStatus = status; throw SecurityException("exit($status)") }
        })
        try {
            confirmInTopWindow()
            screen.settle { exitStatus != null }
        } finally {
            // The manager is removed in finally, so a failure here does not leave exits blocked
            // for later tests in this JVM.
            System.setSecurityManager(null)
        }
        assertEquals(0, exitStatus)
        // Robolectric records activity starts made through the application. This takes the next
        // recorded start, which must target MainActivity with FLAG_ACTIVITY_CLEAR_TASK set.
        val started = shadowOf(QuavaToApplication.instance).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertTrue(started.flags and android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        val stored = runBlocking { QuavaToApplication.instance.dataStore.data.first() }.asMap()
        // The whole stored map must equal just the device mode key holding TV's key string. That
        // also proves the Kumanda Kısayolları value written at the start of the test is gone.
        assertEquals(mapOf(Pair(PreferenceManager.KEY_DEVICE_MODE, DeviceMode.TV.key)), stored)
    }

    @Test
    fun aboutShowsTheVersionLine() {
        val texts = settings().scrollTo(VERSION).texts()
        // dropWhile skips everything before the HAKKINDA heading, and take(3) checks that the
        // heading, the label and the version string follow in that order.
        assertEquals(listOf("HAKKINDA", "Sürüm", VERSION), texts.dropWhile { it != "HAKKINDA" }.take(3))
    }

    /** Clicks the last clickable node of the topmost window: the reset dialog's ✓ (its ✕ and ✓ are icons without text). */
    private fun confirmInTopWindow() {
        // Searches the view tree depth-first for the first view that is a Compose root, so its
        // semantics can be read.
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        // The last entry of windowViews is taken as the topmost window, the dialog opened by
        // Sıfırla. Merging is off so each clickable node is seen on its own.
        val nodes = root(WindowManagerGlobal.getInstance().windowViews.last())!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        nodes.last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private companion object {
        /**
         * The tests use this text's presence to mean the TV hub and its absence, with Cihaz ve
         * Arayüz Deneyimi still shown, to mean the phone hub.
         */
        const val HUB = "Cihaz ve uygulama tercihlerini yönetin"
        const val VERSION = "QuavaTo Plus v1.5 (Build 6)"
    }
}
