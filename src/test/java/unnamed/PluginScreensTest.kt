/*
 * Opens the plugin screen from the home: with a cleared store and mobile mode saved, the app
 * starts on the home, and its "Eklentileri Yönet" button brings up the plugin screen with
 * "Eklentiler" and "Kataloğu Aç".
 */
package unnamed

import androidx.datastore.preferences.core.edit
import com.quavato.plus.QuavaToApplication
import com.quavato.plus.Screen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The plugin screen from home. */
@RunWith(RobolectricTestRunner::class)
class PluginScreensTest {
    private val app get() = QuavaToApplication.instance

    @Before
    fun clear() {
        runBlocking { app.dataStore.edit { it.clear() } }
    }

    @Test
    fun homeOpensThePluginScreen() {
        runBlocking { app.preferenceManager.saveDeviceMode(DeviceMode.MOBILE) }
        val screen = Screen.start().settle { "Eklentileri Yönet" in it.texts() }
        screen.click("Eklentileri Yönet")
        screen.settle { "Kataloğu Aç" in it.texts() }
        assertTrue(screen.texts().containsAll(listOf("Eklentiler", "Kataloğu Aç")))
        // The home's button being gone shows the plugin screen replaced the home instead of
        // drawing over it.
        assertFalse("Eklentileri Yönet" in screen.texts())
        screen.close()
    }
}
