/*
 * Removes entries that match targetKey from a list stored as JSON in preferences, then writes the
 * filtered list back. Kind 0 filters the user lists under KEY_KULLANICI_LISTELERI by id. Any other
 * kind filters media progress under KEY_MEDIA_PROGRESS by progressKey.
 */
package unnamed

import com.quavato.plus.data.local.PreferenceManager
import com.quavato.plus.data.model.KullaniciListesi
import com.quavato.plus.data.model.MediaProgress

class RemoveEntryLambda(
    @JvmField val preferences: PreferenceManager,
    @JvmField val targetKey: String,
    @JvmField val kind: Int
) : suspend (EditablePreferences) -> Unit {

    override suspend fun invoke(store: EditablePreferences) {
        when (kind) {
            0 -> {
                // Reads the raw string from the store and parses it with the manager's helper
                // before filtering.
                val current = preferences.kullaniciListeleriniOku(store.get(PreferenceManager.KEY_KULLANICI_LISTELERI) as String?)
                val key = PreferenceManager.KEY_KULLANICI_LISTELERI
                val list = preferences.gson
                val destination = mutableListOf<Any?>()
                val i2 = current.iterator()
                while (i2.hasNext()) {
                    val element2 = i2.next()
                    // Every entry with a matching id is dropped, not just the first. If nothing
                    // matches, the same entries are written back.
                    if ((element2 as KullaniciListesi).id != targetKey) {
                        destination.add(element2)
                    }
                }
                // Serialises with the manager's Gson instance and replaces the whole stored value.
                store.set(key, list.toJson(destination))
            }
            else -> {
                val progress = preferences.parseMediaProgress(store.get(PreferenceManager.KEY_MEDIA_PROGRESS) as String?)
                val destination = mutableListOf<Any?>()
                val i2 = progress.iterator()
                while (i2.hasNext()) {
                    val entry = i2.next()
                    // Same rule as the lists branch: all entries whose progressKey matches are
                    // removed.
                    if ((entry as MediaProgress).progressKey != targetKey) {
                        destination.add(entry)
                    }
                }
                store.set(
                    PreferenceManager.KEY_MEDIA_PROGRESS,
                    preferences.gson.toJson(destination)
                )
            }
        }
    }
}
