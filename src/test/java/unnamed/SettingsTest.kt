package unnamed

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.quavato.plus.QuavaToApplication
import com.quavato.plus.Screen
import com.quavato.plus.data.model.SubtitleSize
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The settings hub and the subtitle style screen, reached from the app's start as the user does. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class SettingsTest {
    private val prefs get() = QuavaToApplication.instance.preferenceManager

    private val screens = mutableListOf<Screen>()

    @org.junit.After
    fun closeScreens() = screens.forEach { it.close() }

    @Before
    fun mobileStore() = runBlocking<Unit> {
        QuavaToApplication.instance.dataStore.edit { it.clear() }
        prefs.saveDeviceMode(DeviceMode.MOBILE)
    }

    /** Starts the app and opens Settings from the home rail. */
    private fun settings(): Screen {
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
        assertTrue("Açık" in screen.texts())
        screen.click("Kumanda Kısayolları")
        screen.settle { "Kapalı" in it.texts() }
        assertEquals(false, runBlocking { prefs.kumandaKisayollariFlow.first() })
        assertTrue("Kapalı" in screen.texts())
    }

    @Test
    fun choosingTvInSettingsStoresItAndTheAppFollows() {
        val screen = settings()
        screen.click("Android TV / Google TV")
        screen.settle { runBlocking { prefs.deviceModeFlow.first() } == DeviceMode.TV }
        assertEquals(DeviceMode.TV, runBlocking { prefs.deviceModeFlow.first() })
        // The settings' own state reads the stored mode back, and the rebuilt graph keeps the settings route.
        val settings = screen.viewModels().filterIsInstance<LocalSyncViewModel>().single()
        screen.settle { settings.uiState.value.deviceType == DeviceMode.TV }
        assertEquals(DeviceMode.TV, settings.uiState.value.deviceType)
        assertTrue(HUB in screen.texts())
    }

    @Test
    fun aSubtitleSizeChosenInSettingsIsStoredAndThePlayerDrawsWithIt() {
        val screen = settings()
        screen.click("Altyazılar")
        screen.settle { "Büyük" in it.texts() }
        screen.click("Büyük")
        screen.settle { runBlocking { prefs.subtitleStyleFlow.first() }.size == SubtitleSize.LARGE }
        assertEquals(SubtitleSize.LARGE, runBlocking { prefs.subtitleStyleFlow.first() }.size)
        // A player opened now draws its cues with the stored style (its collector, PlaybackSyncLambda 1).
        val store = ViewModelStore()
        val player = ViewModelProvider(store, viewModelFactory { initializer { PlayerController(QuavaToApplication.instance) } })[PlayerController::class.java]
        try {
            screen.settle { player.subtitleStyle.value.size == SubtitleSize.LARGE }
            assertEquals(SubtitleSize.LARGE, player.subtitleStyle.value.size)
        } finally {
            store.clear()
        }
    }

    private companion object {
        const val HUB = "Cihaz ve uygulama tercihlerini yönetin"
    }
}
