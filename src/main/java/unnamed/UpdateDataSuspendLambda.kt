/*
 * Runs a transform on the current DataStore value in the given context and writes the result back
 * only when it differs. It first rehashes the old value, with null counting as 0, and compares it
 * with the stored hash. A mismatch means the value was mutated in place, which raises an error.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withContext

class UpdateDataSuspendLambda(
    val dataStore: StoreCore,
    val context: CoroutineContext,
    val name: suspend (Any?) -> Any?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val newData = dataStore.getData(true) as CacheEntry
        val updatedData = withContext(context) {
            name.invoke(newData.value)
        }
        val checkHashCode = newData.value?.hashCode() ?: 0
        if (checkHashCode == newData.hash) {
            // An equal result skips the write but is still returned.
            if (newData.value != updatedData) {
                dataStore.setData(updatedData, true)
            }
            return updatedData
        } else {
            StateErrors.raise("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
            return null
        }
    }
}
