/*
 * Runs the reset edit straight on an in-memory preferences set, with no DataStore involved. It
 * checks that only the device mode entry survives, or that nothing is left when no mode was
 * stored.
 */
package unnamed

import androidx.datastore.preferences.core.mutablePreferencesOf
import com.quavato.plus.data.local.PreferenceManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** What the settings' "Tüm Verileri ve Önbelleği Sıfırla" keeps: its edit (SuspendActionLambda3 kind 1) on the stored preferences. */
class SettingsResetTest {
    /**
     * The lambda object is cast to a suspend function of the preferences, hence the suppression.
     * It is called inside runBlocking, so the edit has finished before the test asserts on the
     * same preferences object.
     */
    @Suppress("UNCHECKED_CAST")
    private fun reset(prefs: EditablePreferences) = runBlocking { (SuspendActionLambda3(2, null, 1) as suspend (EditablePreferences) -> Unit)(prefs) }

    @Test
    fun resetClearsEveryPreferenceButTheDeviceMode() {
        val prefs = mutablePreferencesOf(
            PreferenceManager.KEY_DEVICE_MODE to "tv", PreferenceManager.KEY_KUMANDA_KISAYOLLARI to false,
            PreferenceManager.KEY_SUBTITLE_SIZE to "large",
        )
        reset(prefs)
        assertEquals(mapOf(PreferenceManager.KEY_DEVICE_MODE.name to "tv"), prefs.asMap().mapKeys { it.key.name })
    }

    @Test
    fun resetWithNoStoredModeLeavesNothing() {
        val prefs = mutablePreferencesOf(PreferenceManager.KEY_KUMANDA_KISAYOLLARI to true)
        reset(prefs)
        assertEquals(emptyMap<Any, Any>(), prefs.asMap())
    }
}
