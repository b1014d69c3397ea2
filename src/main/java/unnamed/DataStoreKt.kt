/*
 * Gives each Context one Preferences DataStore under a fixed name, running on the IO dispatcher
 * under a SupervisorJob so one failed child does not cancel the scope.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

val Context.dataStore: DataStore<Preferences> by preferencesDataStore("quavato_settings", scope = CoroutineScope(Dispatchers.IO + SupervisorJob()))
