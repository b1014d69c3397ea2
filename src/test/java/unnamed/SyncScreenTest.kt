package unnamed

import androidx.datastore.preferences.core.edit
import com.quavato.plus.QuavaToApplication
import com.quavato.plus.Screen
import com.quavato.plus.data.sync.EsitlemePolicy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The LAN sync screen from the app's start: settings' "Cihazlar Arası Eşitle" opens it, its service runs while it shows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class SyncScreenTest {
    private var screen: Screen? = null

    @Before
    fun mobileStore() = runBlocking<Unit> {
        QuavaToApplication.instance.dataStore.edit { it.clear() }
        QuavaToApplication.instance.preferenceManager.saveDeviceMode(DeviceMode.MOBILE)
    }

    @After
    fun close() {
        screen?.close()
    }

    @Test
    fun theSyncScreenStartsTheServiceAndShowsItsCodeAndPin() {
        val screen = Screen.start().also { screen = it }.settle { "Ayarlar" in it.texts() }
        screen.click("Ayarlar")
        screen.settle { "Cihazlar Aras\u0131 E\u015fitle" in it.texts() }
        screen.click("Cihazlar Aras\u0131 E\u015fitle")
        screen.settle { "Bu Cihaza Al" in it.texts() }
        val sync = screen.viewModels().filterIsInstance<LocalSyncViewModel>().single { it.service != null }
        screen.click("Bu Cihaza Al")
        screen.settle { sync.uiState.value.pinCode.isNotEmpty() && sync.uiState.value.pinCode in it.texts() }
        val state = sync.uiState.value
        println("Sync screen: ${screen.texts()}")
        assertTrue(EsitlemePolicy.pinGecerliMi(state.pinCode))
        assertTrue(screen.texts().containsAll(listOf("ONAY PIN KODU", state.pinCode, "BA\u011eLANTI KODU", state.connectionCode.ifBlank { "---" })))
        // Its back button leaves the screen, and that stops the service.
        screen.click("Geri")
        screen.settle { sync.service == null }
        assertNull(sync.service)
    }
}
