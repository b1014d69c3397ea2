/*
 * Switches a plugin off and on and removes it, through PluginViewModel. The test jar is installed
 * straight into the plugin store, and a fresh view model picks it up. A bound callback flips its
 * switch, which must reach the stored set of switched-on ids. A bound action marks it for removal,
 * and the dispatched action that follows removes it.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import com.quavato.plus.QuavaToApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Switching an installed plugin off and on and removing it after confirmation, through PluginViewModel's actions (J24). */
@RunWith(RobolectricTestRunner::class)
class PluginSwitchTest {
    private val app get() = QuavaToApplication.instance
    private val id = TestPluginJar.ID

    @Before
    fun clear() {
        runBlocking { app.dataStore.edit { it.clear() } }
    }

    @Test
    fun aPluginIsSwitchedOnAndOffAndRemovedAfterConfirmation() {
        assertTrue(app.pluginManager.store.kur(TestPluginJar.bytes().inputStream(), id))
        val vm = PluginViewModel(app)
        // The view model loads its installed list asynchronously, so the test waits before reading
        // it.
        until { vm.state.value.installed.isNotEmpty() }
        val plugin = vm.state.value.installed.single()

        // The callback gets the opposite of the current acik value, so the wait below ends once
        // the change is visible.
        BoundCallback(1, vm, plugin)(!plugin.acik)
        until { vm.state.value.installed.single().acik != plugin.acik }
        assertEquals(!plugin.acik, id in runBlocking { app.preferenceManager.pluginAcikFlow.first() })

        // This action only sets removeTarget; nothing is removed until the dispatched action
        // below.
        BoundAction(3, vm, plugin)()
        assertEquals(id, vm.state.value.removeTarget)
        ViewActionDispatcher(14, vm)()
        until { vm.state.value.installed.isEmpty() && vm.state.value.message != null }
        assertTrue(vm.state.value.message!!.startsWith("Eklenti kaldırıldı."))
        // jarVar being false shows the jar was removed from the store, not only from the view
        // model's list.
        assertFalse(app.pluginManager.store.jarVar(id))
    }
}
