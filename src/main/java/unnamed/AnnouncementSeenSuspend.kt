/*
 * Writes preference changes for an announcement id, with kind choosing the write and scope holding
 * the receiver for it. Kind 0 takes scope as a DataStore, opens an edit and reruns itself as kind
 * 2 on the edit's preferences. Kind 1 stores announcementId under KEY_UPDATE_DISMISSED. Any other
 * kind rewrites the string set under KEY_GORULEN_DUYURULAR through DuyuruPolicy.goruldu. Kinds 1
 * and 2 need a PreferenceEditorScope, so calling them with any other scope throws
 * ClassCastException.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.quavato.plus.data.local.PreferenceManager
import com.quavato.plus.data.model.DuyuruPolicy

@Suppress("UNCHECKED_CAST")
class AnnouncementSeenSuspend(
    private val kind: Int,
    private val scope: Any?,
    private val announcementId: Int
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val receiver = scope as DataStore<Preferences>
                // Kind 0 always delegates to kind 2, so kind 1 runs only when the class is built
                // with kind 1 directly.
                receiver.edit { AnnouncementSeenSuspend(2, it, announcementId).run() }
            }
            1 -> {
                val prefs = scope as PreferenceEditorScope
                prefs[PreferenceManager.KEY_UPDATE_DISMISSED] = announcementId
            }
            else -> {
                val prefs = scope as PreferenceEditorScope
                val goruldu =
                    (prefs[PreferenceManager.KEY_GORULEN_DUYURULAR] as Set<String>?) ?: emptySet()
                // Entries that don't parse as Int are dropped, so {"3", "x"} becomes {3}. Because
                // the set is written back from ids, such entries are also gone from storage after
                // this write.
                val ids = goruldu.mapNotNull { it.toIntOrNull() }.toSet()
                prefs[PreferenceManager.KEY_GORULEN_DUYURULAR] =
                    DuyuruPolicy.goruldu(ids, announcementId).map { it.toString() }.toSet()
            }
        }
    }
}
