/*
 * Drives the settings hub through the whole app in a phone-sized configuration. Each test starts
 * from a cleared preference store with mobile mode saved, and settings() opens the app, clicks
 * "Ayarlar" and waits for the device-mode row. The tests click rows and check the screens they
 * open, the stored device mode, a forced catalogue reload kept waiting on the repository's own
 * lock, and the reset dialog. Two actions end the process: exitOf records the exit status instead
 * of letting the JVM stop, and the tests then read the restart activity Robolectric recorded.
 * Every screen that is opened is kept in a list and closed after the test.
 */
package unnamed

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.datastore.preferences.core.edit
import com.quavato.plus.MainActivity
import com.quavato.plus.QuavaToApplication
import com.quavato.plus.Screen
import com.quavato.plus.data.local.PreferenceManager
import com.quavato.plus.data.model.M3uList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.security.Permission

/** The phone's settings hub (ComposeUtils.SettingsScreen over SettingsScreen.kt's rows), reached from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class PhoneSettingsTest {
    /**
     * A getter, so each use reads the preference manager from the application instance current at
     * that moment rather than one captured when the test object was made.
     */
    private val prefs get() = QuavaToApplication.instance.preferenceManager
    /**
     * Every started screen is added here, so closeScreens closes it even when an assertion fails
     * partway through a test.
     */
    private val screens = mutableListOf<Screen>()

    @After
    fun closeScreens() = screens.forEach { it.close() }

    @Before
    fun mobileStore() = runBlocking<Unit> {
        // Clearing the whole store first keeps values from an earlier test out of this one,
        // including the flag that the reset test sets.
        QuavaToApplication.instance.dataStore.edit { it.clear() }
        prefs.saveDeviceMode(DeviceMode.MOBILE)
    }

    /**
     * Returns the screen with the settings hub shown; each of the two settle calls waits before
     * the next step, so the click only happens once the home shows "Ayarlar".
     */
    private fun settings(): Screen {
        val screen = Screen.start().also { screens += it }.settle { "Ayarlar" in it.texts() }
        screen.click("Ayarlar")
        // The device-mode row stands for "the hub is on screen"; the tests use its absence to tell
        // that a sub-screen has replaced the hub.
        return screen.settle { ROW in it.texts() }
    }

    @Test
    fun theRowsLeadToSubtitlesPluginsAndSyncAndShowTheVersion() {
        val screen = settings()
        // dropWhile skips every text before the "HAKKINDA" heading, and take(3) keeps the heading
        // plus the next two texts, which must be the version label and "1.5 (Build 6)".
        assertEquals(listOf("HAKKINDA", "Sürüm", "1.5 (Build 6)"), screen.texts().dropWhile { it != "HAKKINDA" }.take(3))
        // Each pair is a row and a text expected, as a substring, on the screen it opens;
        // "Eklentiler" is also the row's own label, so it is ROW disappearing that shows a new
        // screen is up.
        for ((row, shown) in listOf("Altyazılar" to "Altyazı Rengi", "Eklentiler" to "Eklentiler", "Cihazlar Arası Eşitle" to "PIN")) {
            screen.click(row)
            screen.settle { ROW !in it.texts() && it.texts().any { t -> shown in t } }
            assertTrue(row, screen.texts().any { shown in it } && ROW !in screen.texts())
            (screen.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
            // Waiting for the hub again makes the next loop's click land on the hub rather than on
            // the previous sub-screen.
            screen.settle { ROW in it.texts() }
        }
    }

    @Test
    fun theDeviceModeRowOffersTheModesAndThePickedOneIsStoredAndTheAppRestarts() {
        val screen = settings()
        // The mode names are not on the hub until the row is clicked.
        assertTrue("Android TV / Google TV" !in screen.texts())
        screen.click(ROW)
        screen.settle { "Android TV / Google TV" in it.texts() }
        // Picking TV restarts the app and exits the process; exitOf turns that exit into its
        // recorded status, 0 here.
        assertEquals(0, exitOf(screen) { screen.click("Android TV / Google TV") })
        assertEquals(DeviceMode.TV, runBlocking { prefs.deviceModeFlow.first() })
        // nextStartedActivity is the restart intent Robolectric recorded, and it must name
        // MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(QuavaToApplication.instance).nextStartedActivity.component!!.className)
    }

    @Test
    fun verileriYenileReloadsTheCatalogueForcedAndShowsItsState() {
        val repository = QuavaToApplication.instance.tvRepository
        // Held by the test, the refresh lock keeps the reload (loadLists) waiting, so its state stays on the screen.
        val lock = UserPlaylistRepository::class.java.getDeclaredField("refreshMutex").apply { isAccessible = true }.get(repository) as Mutex
        val screen = settings()
        // tryLock is retried until it returns true; from then on the test owns the mutex until the
        // finally block.
        screen.settle { lock.tryLock() }
        // An entry is put in before the click, so the isEmpty check below shows that the reload
        // cleared the cache, not that it was empty already.
        repository.playlistCache["x"] = M3uList(1, "x", "http://127.0.0.1:9/x")
        try {
            screen.click("Şimdi Yenile")
            screen.settle { "Yenileniyor…" in it.texts() }
            assertTrue(screen.texts().containsAll(listOf("Yenileniyor…", "İçerikler yeniden indiriliyor…")))
            // The cache is already empty while the reload still waits on the held lock, so
            // clearing happens before loadLists gets the mutex.
            assertTrue(repository.playlistCache.isEmpty())
        } finally {
            // Unlocking in finally lets the waiting reload finish even if an assertion above
            // fails.
            lock.unlock()
        }
        // Once the reload has run, the button's own label returns in place of the refreshing
        // state.
        screen.settle { "Şimdi Yenile" in it.texts() }
    }

    @Test
    fun resetAsksFirstThenKeepsOnlyTheDeviceModeAndRestarts() {
        // A stored false gives the reset a value to wipe and lets the cancel branch show that
        // "Vazgeç" leaves it untouched.
        runBlocking { prefs.saveKumandaKisayollari(false) }
        val screen = settings()
        screen.click("Tüm Verileri ve Önbelleği Sıfırla")
        screen.settle { "Tüm veriler silinsin mi?" in it.texts() }
        screen.click("Vazgeç")
        screen.settle { "Tüm veriler silinsin mi?" !in it.texts() }
        assertEquals(false, runBlocking { prefs.kumandaKisayollariFlow.first() })
        screen.click("Tüm Verileri ve Önbelleği Sıfırla")
        screen.settle { "Sil" in it.texts() }
        assertEquals(0, exitOf(screen) { screen.click("Sil") })
        val started = shadowOf(QuavaToApplication.instance).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK must be among the intent's flags, so the restarted activity
        // starts a fresh task.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        val stored = runBlocking { QuavaToApplication.instance.dataStore.data.first() }.asMap()
        // The store must hold exactly one entry, the device-mode key with MOBILE's key value: the
        // mode saved in mobileStore survives and the flag set above is gone.
        assertEquals(mapOf(Pair(PreferenceManager.KEY_DEVICE_MODE, DeviceMode.MOBILE.key)), stored)
    }

    /** Runs action and returns the status the app's restart ends the process with (Runtime.exit, stopped here and recorded). */
    private fun exitOf(screen: Screen, action: () -> Unit): Int? {
        var exitStatus: Int? = null
        // checkExit records the status and then throws, so Runtime.exit returns control to the
        // test instead of stopping the JVM; checkPermission does nothing, so every other check
        // passes.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) = Unit
            override fun checkExit(status: Int) { exitStatus = status; throw SecurityException("exit($status)") }
        })
        try {
            action()
            // The exit can come from work run later on the screen, so the screen is settled until
            // a status has been recorded.
            screen.settle { exitStatus != null }
        } finally {
            // Removing the manager in finally restores normal exits, even if the action throws.
            System.setSecurityManager(null)
        }
        return exitStatus
    }

    private companion object {
        /**
         * The device-mode row's label, used both to tell that the hub is shown and as the row that
         * opens the mode choice.
         */
        const val ROW = "Cihaz ve Arayüz Deneyimi"
    }
}
