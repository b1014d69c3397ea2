package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The SupervisorJob keeps one failed child from cancelling the store's shared IO scope.
 */
val Context.dataStore: DataStore by DataStoreDelegate(DataStoreDefaults.factory, CoroutineScope(Dispatchers.IO + SupervisorJob()))
