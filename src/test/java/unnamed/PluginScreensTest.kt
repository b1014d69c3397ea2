package unnamed

import android.os.Looper
import androidx.datastore.preferences.core.edit
import com.quavato.plus.QuavaToApplication
import com.quavato.plus.Screen
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The plugin screen from home, and switching and removing a plugin through PluginViewModel's actions (J24). */
@RunWith(RobolectricTestRunner::class)
class PluginScreensTest {
    private val app get() = QuavaToApplication.instance
    private val id = "ornek.eklenti"

    @Before
    fun clear() {
        runBlocking { app.dataStore.edit { it.clear() } }
    }

    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(5)
        }
        fail("timed out")
    }

    private val jar: ByteArray = ByteArrayOutputStream().also { b ->
        ZipOutputStream(b).use { z ->
            z.putNextEntry(ZipEntry("plugin.json"))
            z.write("""{"pluginId":"$id","name":"Örnek","version":1,"apiVersion":1,"mainClass":"com.ornek.Eklenti"}""".toByteArray())
        }
    }.toByteArray()

    @Test
    fun aPluginIsSwitchedOnAndOffAndRemovedAfterConfirmation() {
        assertTrue(app.pluginManager.store.kur(jar.inputStream(), id))
        val vm = PluginViewModel(app)
        until { vm.state.value.installed.isNotEmpty() }
        val plugin = vm.state.value.installed.single()

        BoundCallback(1, vm, plugin)(!plugin.acik)
        until { vm.state.value.installed.single().acik != plugin.acik }
        assertEquals(!plugin.acik, id in runBlocking { app.preferenceManager.pluginAcikFlow.first() })

        BoundAction(3, vm, plugin)()
        assertEquals(id, vm.state.value.removeTarget)
        ViewActionDispatcher(14, vm)()
        until { vm.state.value.installed.isEmpty() && vm.state.value.message != null }
        assertTrue(vm.state.value.message!!.startsWith("Eklenti kaldırıldı."))
        assertFalse(app.pluginManager.store.jarVar(id))
    }

    @Test
    fun homeOpensThePluginScreen() {
        runBlocking { app.preferenceManager.saveDeviceMode(DeviceMode.MOBILE) }
        val screen = Screen.start().settle { "Eklentileri Yönet" in it.texts() }
        screen.click("Eklentileri Yönet")
        screen.settle { "Kataloğu Aç" in it.texts() }
        assertTrue(screen.texts().containsAll(listOf("Eklentiler", "Kataloğu Aç")))
        assertFalse("Eklentileri Yönet" in screen.texts())
        screen.close()
    }
}
